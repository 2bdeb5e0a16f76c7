/*
 * Implements the person detail item binding. It maps the view tree once, then copies the bean's
 * age and personName into two text views whenever data changes. setPersonInfo stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings, run
 * later by ViewDataBinding, takes and clears the flags under a lock and pushes text only when
 * either bit is set. mDirtyFlags is the state shared between the setters and the rebind pass,
 * which is why every access to it is synchronized.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemPersonDetailInfoBindingImpl extends AppItemPersonDetailInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slots 1 and 2 (name
        // and age) are not listed here. The constructor reads them from bindings and then clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.person_is_mine, 6);
        sViewsWithIds.put(R.id.delete_person_info, 7);
        sViewsWithIds.put(R.id.v2, 8);
        sViewsWithIds.put(R.id.edit_person_info, 9);
        sViewsWithIds.put(R.id.groupAction, 10);
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.personPhone_info, 12);
        sViewsWithIds.put(R.id.personIdcard_info, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppItemPersonDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size: slots 0 through 13, where 13 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppItemPersonDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, e.g. bindings[4] is the view with id R.id.cl. The order
        // must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the two data-bound text views once mapping is done.
        this.mboundView0.setTag(null);
        this.personAgeInfo.setTag(null);
        this.personNameInfo.setTag(null);
        // Registers this binding on root so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the text even if setPersonInfo is never
        // called. With no bean, both views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces whatever was pending, including the
                // all-ones start value, with the invalidate bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14, so callers can tell the variable is not part of
        // this layout. An object of another type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 14 is the generated id of the personInfo variable
        if (14 == variableId) {
            setPersonInfo((com.selritec.data.model.PersonInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable com.selritec.data.model.PersonInfoBean PersonInfo) {
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            // OR keeps any pending invalidate bit. For example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that personInfo changed, before the rebind is
        // queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoAge = null;
        com.selritec.data.model.PersonInfoBean personInfo = mPersonInfo;
        java.lang.String personInfoPersonName = null;

        // 0x3 covers both bits. A new bean (0x1) or a full invalidate (0x2) each force a fresh
        // read; for example, flags 0x2 alone still enter here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, which is what the text views then receive.
                if (personInfo != null) {
                    // read personInfo.age
                    personInfoAge = personInfo.getAge();
                    // read personInfo.personName
                    personInfoPersonName = personInfo.getPersonName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together because both depend on the same two bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personAgeInfo, personInfoAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameInfo, personInfoPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
