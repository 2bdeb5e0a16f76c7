/*
 * Binds a PersonInfoBean's person name and card number to two TextViews of a person row. The
 * constructor maps four slots, passes the typed views up and marks everything dirty. setItemData
 * or setVariable raise a dirty bit and request a rebind, and executeBindings takes and clears the
 * bits under the instance lock before writing both strings. The dirty-flag long is the state
 * shared between the setter and the rebind pass.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemPeopleBindingImpl extends AppItemPeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivMark is found by id into slot 3; it has no binding tag, which is why the constructor
        // clears no tag on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMark, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 are the tagged text views, and 3 is
        // ivMark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivMark, 2 is tvIDCard and 1 is tvName, in the base constructor's parameter
        // order. A mismatch would swap the name and card number or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIDCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so both texts start as null until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable but falls inside the 0x3 mask, so both TextViews
                // are rewritten.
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
        if (1 == variableId) {
            setItemData((com.selritec.data.model.PersonInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1 so the scheduled rebind sees it; null clears both
     * texts on the next pass.
     */
    public void setItemData(@Nullable com.selritec.data.model.PersonInfoBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataPersonName = null;
        com.selritec.data.model.PersonInfoBean itemData = mItemData;
        java.lang.String itemDataCardNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.personName
                    itemDataPersonName = itemData.getPersonName();
                    // read itemData.cardNumber
                    itemDataCardNumber = itemData.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIDCard, itemDataCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
