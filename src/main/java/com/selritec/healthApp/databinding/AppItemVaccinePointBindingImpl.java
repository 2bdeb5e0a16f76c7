/*
 * Concrete binding for the vaccine point item; it copies the bean's sample point name into tvName.
 * setItemData stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. Later, executeBindings takes and clears the flags under the instance lock and
 * rewrites tvName when either bit is set. mDirtyFlags is the state these methods share, guarded by
 * synchronized(this), so a set from another thread cannot drop a bit the pending bind needs. The
 * other views are only located here, never written.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemVaccinePointBindingImpl extends AppItemVaccinePointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // not listed; the constructor casts them to the root layout and tvName.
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

    public AppItemVaccinePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 through 7, one for each view passed to the
        // superclass or kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppItemVaccinePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared on the two views that were not reached through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind, so tvName is written even if setItemData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. This loses nothing,
                // because 0x2 alone already triggers every write in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves mItemData
        // unchanged. A value of the wrong type for id 8 throws ClassCastException at the cast.
        if (8 == variableId) {
            setItemData((com.selritec.data.model.SamplePointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.selritec.data.model.SamplePointBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR keeps a 0x2 bit from an earlier invalidateAll that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a change made during the bind sets
        // fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selritec.data.model.SamplePointBean ItemData = mItemData;
        java.lang.String ItemDataSamplePointName = null;

        // Mask 0x3 covers both bits. For example, after setItemData alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, and null is what setText receives.
                if (ItemData != null) {
                    // read itemData.samplePointName
                    ItemDataSamplePointName = ItemData.getSamplePointName();
                }
        }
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
