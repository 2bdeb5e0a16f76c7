/*
 * Puts a PersonInfoBean's person name and card number into the person item's two TextViews.
 * setItemData records the bean and dirty bit 0x1, and invalidateAll records bit 0x2.
 * executeBindings runs later from the base class: it takes and clears the bits under
 * synchronized(this) and rewrites both texts if either bit was set. The mark image is located by
 * id and handed to the base class, but it is never written here.
 */
package com.selritec.healthApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;
import com.selritec.data.model.PersonInfoBean;

public class ItemPeopleBindingImpl extends ItemPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivMark has an id but no binding expression, so it is placed in slot 3 by id; slots 0 to
        // 2 come from views tagged for binding.
        sViewsWithIds.put(R.id.ivMark, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots in total: the root, the name, the card number and the mark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the base constructor takes ivMark before tvIDCard and tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // ivMark is absent from these tag-clearing calls because it was found by id rather than by
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIDCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets up the first pass so both texts are written even if setItemData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and assigning it also discards the all-ones
                // initial value.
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
        // 1 is the variable id for the person bean and matches notifyPropertyChanged(1). A value
        // of another type throws ClassCastException, and other ids return false.
        if (1 == variableId) {
            setItemData((com.selritec.data.model.PersonInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable PersonInfoBean ItemData) {
        // There is no equality check: setting the same person again still marks it dirty and
        // rewrites both texts.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setItemData call made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        PersonInfoBean itemData = mItemData;
        java.lang.String itemDataCardNumber = null;
        java.lang.String itemDataPersonName = null;

        // Example: a null item after invalidateAll gives flags 0x2, which passes the 0x3 mask. The
        // getters are skipped, and null is written to both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.cardNumber
                    itemDataCardNumber = itemData.getCardNumber();
                    // read itemData.personName
                    itemDataPersonName = itemData.getPersonName();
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
