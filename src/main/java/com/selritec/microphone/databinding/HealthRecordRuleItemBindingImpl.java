/*
 * Copies ResultSpeakUser.getContent() into personContent and getUser() into personZhIndex, driven
 * by a dirty-flag word. The setter, or setVariable with BR.resultSpeakUser, sets bit 0x1,
 * invalidateAll sets 0x2, and either one requests a rebind. executeBindings then takes the flags
 * under the lock, reads both getters once and writes both views together. personIndex is only
 * located here and never written. No fields are observed, so changes inside the same
 * ResultSpeakUser appear only after another setter call or invalidateAll.
 */
package com.selritec.microphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.microphone.BR;
import com.selritec.microphone.R;

public class HealthRecordRuleItemBindingImpl extends HealthRecordRuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // person_index carries an id but no binding tag, so it is found by id and placed at slot
        // 3, after the three tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_index, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthRecordRuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for personZhIndex, 2 for personContent and 3 for
        // the id-only personIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HealthRecordRuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the constructor's parameter order (personContent, personIndex,
        // personZhIndex), not slot order, so the indices 2, 3, 1 must stay in step with the
        // mapping above.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by binding tag have their tags cleared; personIndex came from the
        // id table and has no binding tag to clear.
        this.personContent.setTag(null);
        this.personZhIndex.setTag(null);
        setRootTag(root);
        // Starting with 0x2 makes the first pass write both texts, as null when no ResultSpeakUser
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices: 0x2 alone passes the 0x3 mask, so it subsumes any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and are ignored.
        if (BR.resultSpeakUser == variableId) {
            setResultSpeakUser((com.selritec.data.model.ResultSpeakUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultSpeakUser(@Nullable com.selritec.data.model.ResultSpeakUser ResultSpeakUser) {
        this.mResultSpeakUser = ResultSpeakUser;
        synchronized(this) {
            // The OR happens under the lock that executeBindings uses, so a set during a pass is
            // kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultSpeakUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-zero in one locked step, so bits set concurrently are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selritec.data.model.ResultSpeakUser resultSpeakUser = mResultSpeakUser;
        java.lang.String resultSpeakUserUser = null;
        java.lang.String resultSpeakUserContent = null;

        // Both getters run only for a non-null object. For example, after a setter with null, 0x1
        // & 0x3 = 0x1, and both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (resultSpeakUser != null) {
                // read resultSpeakUser.user
                resultSpeakUserUser = resultSpeakUser.getUser();
                // read resultSpeakUser.content
                resultSpeakUserContent = resultSpeakUser.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personContent, resultSpeakUserContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personZhIndex, resultSpeakUserUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultSpeakUser
        flag 1 (0x2L): null
    flag mapping end*/
}
