/*
 * Shows ResultSpeakUser.getContent() in personContent, with updates batched through a dirty-flag
 * word. The setter, or setVariable with BR.resultSpeakUser, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings then swaps the flags to zero under the lock,
 * reads the content once and writes it to the RTextView. No fields are observed, so editing the
 * same ResultSpeakUser object does not refresh the view until the setter or invalidateAll runs
 * again.
 */
package com.selritec.microphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.microphone.BR;

public class HealthRecordRuleItem2BindingImpl extends HealthRecordRuleItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public HealthRecordRuleItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled from tagged views: slot 0 is the RConstraintLayout root and slot 1
        // is personContent. Both the include table and the id table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HealthRecordRuleItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // The binding tags only served to find the views in mapBindings, so both are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.personContent.setTag(null);
        // Registers this binding on the root so the binding for that view can be recovered later.
        setRootTag(root);
        // Sets 0x2 so the first pass writes personContent even before any ResultSpeakUser is
        // supplied; the text is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 already satisfies the 0x3 mask, so a pending 0x1
                // needs no separate bit.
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
        // Returns false for ids this layout does not declare, leaving such variables ignored.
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
            // The bit is ORed under the same lock that executeBindings uses to read and clear the
            // flags, so a set during a pass schedules another pass.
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
            // Taking and zeroing the flags together ensures bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selritec.data.model.ResultSpeakUser resultSpeakUser = mResultSpeakUser;
        java.lang.String resultSpeakUserContent = null;

        // For example, a fresh setter gives 0x1, and 0x1 & 0x3 = 0x1, so the content is read and
        // written; a null ResultSpeakUser leaves the string null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (resultSpeakUser != null) {
                // read resultSpeakUser.content
                resultSpeakUserContent = resultSpeakUser.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personContent, resultSpeakUserContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultSpeakUser
        flag 1 (0x2L): null
    flag mapping end*/
}
