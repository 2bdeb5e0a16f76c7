/*
 * Binds a SamplePointBean to a sampling-point item by copying its samplePointName into tvName. The
 * constructor gathers eight views with mapBindings: slots 0 and 1 come through layout tags and
 * slots 2 to 7 by id. It then clears the tags of the root and tvName and calls invalidateAll so
 * the first pass runs. setItemData and invalidateAll set bits in mDirtyFlags under a lock on this
 * binding and request a rebind. executeBindings takes and zeroes those bits, then updates tvName
 * when either bit is set.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

public class ItemVaccinePointBindingImpl extends ItemVaccinePointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are located by these ids. Slots 0 (the root) and 1 (tvName) have no entry
        // and come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 2);
        sViewsWithIds.put(R.id.iv_loc, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvBooking, 5);
        sViewsWithIds.put(R.id.tvDistance, 6);
        sViewsWithIds.put(R.id.tvTip, 7);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public ItemVaccinePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, matching the highest slot index 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVaccinePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index in each cast must agree with the slot map above. A mismatch either throws
        // ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Only the tag-located views, the root and tvName, have their tags cleared.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and assigning it replaces any pending bits.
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
        // Variable id 4 is item data. Other ids return false, and a value that is not a
        // SamplePointBean fails the cast.
        if (4 == variableId) {
            setItemData((com.selritec.healthApp.repository.model.SamplePointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.selritec.healthApp.repository.model.SamplePointBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORed in so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ItemData.samplePointName
        java.lang.String ItemDataSamplePointName = null;
        // ItemData
        com.selritec.healthApp.repository.model.SamplePointBean ItemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, and that null is written to tvName.
                if (ItemData != null) {
                    // read ItemData.samplePointName
                    ItemDataSamplePointName = ItemData.getSamplePointName();
                }
        }
        // Same 0x3 mask as the read step. For example, flags 0x2 after invalidateAll give 0x2 &
        // 0x3 = 2, so tvName is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemDataSamplePointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
