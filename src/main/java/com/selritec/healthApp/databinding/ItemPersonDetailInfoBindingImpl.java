/*
 * Binds a person bean to a list-item layout, writing its age and name into two text views. The
 * constructor maps the inflated view tree into a 14-slot array, hands the views to the superclass
 * and forces a first bind. setPersonInfo and invalidateAll set bits in mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears those bits and,
 * when either bit is set, copies the bean's values into the views, or nulls when the bean is null.
 */
package com.selritec.healthApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;
import com.selritec.data.model.PersonInfoBean;

public class ItemPersonDetailInfoBindingImpl extends ItemPersonDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 13 come from view ids. Slot 0 is the root, and slots 1 and 2 are the two text
        // views bound to data, which is why mapBindings is given a size of 14.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPersonDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPersonDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, not the slot
        // numbers. The 0 means no observable fields are tracked.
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
        // Removes the marker tags that mapBindings used to locate the root and the two bound text
        // views.
        this.mboundView0.setTag(null);
        this.personAgeInfo.setTag(null);
        this.personNameInfo.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes the views even if no
        // bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the initial all-ones value with
                // just bit 0x2. A pending 0x1 is dropped, but 0x2 alone already passes the 0x3
                // check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (7 == variableId) {
            setPersonInfo((PersonInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable PersonInfoBean PersonInfo) {
        this.mPersonInfo = PersonInfo;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. notifyPropertyChanged then tells listeners of
            // property id 7 before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personAgeInfoPersonAge = null;
        com.selritec.data.model.PersonInfoBean personInfo = mPersonInfo;
        java.lang.String personNameInfoPersonName = null;

        // The mask 0x3 covers both bits. After setPersonInfo the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. The bean is read in either case.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null, and the setText calls below then give
                // both views null text.
                if (personInfo != null) {
                    // read personInfo.age
                    personAgeInfoPersonAge = personInfo.getAge();
                    // read personInfo.personName
                    personNameInfoPersonName = personInfo.getPersonName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personAgeInfo, personAgeInfoPersonAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameInfo, personNameInfoPersonName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PersonInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
