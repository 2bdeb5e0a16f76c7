/*
 * Shows a VaccineBean's icon resource and name in an ImageView and a TextView. No id map is given,
 * so all three views, including the LinearLayout root, are located by their layout binding tags,
 * and those tags are cleared after lookup. setCategoryInfo ORs bit 0x1 into mDirtyFlags and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears those bits under a
 * lock on this binding, then writes both views when either bit is set.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVaccinecateBindingImpl extends ItemVaccinecateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because each bound view is found through a layout tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVaccinecateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVaccinecateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        // The root is kept in a private field; the parent class does not expose it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value that is not a VaccineBean fails the cast.
        if (3 == variableId) {
            setCategoryInfo((com.selritec.data.model.VaccineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryInfo(@Nullable com.selritec.data.model.VaccineBean CategoryInfo) {
        this.mCategoryInfo = CategoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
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
        // CategoryInfo.name
        java.lang.String CategoryInfoName = null;
        // CategoryInfo
        com.selritec.data.model.VaccineBean CategoryInfo = mCategoryInfo;
        // CategoryInfo.icon
        int CategoryInfoIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the name stays null and the icon id stays 0, and those values are
                // still passed to the views.
                if (CategoryInfo != null) {
                    // read CategoryInfo.name
                    CategoryInfoName = CategoryInfo.getName();
                    // read CategoryInfo.icon
                    CategoryInfoIcon = CategoryInfo.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon value is an int resource id handed to the app's own image adapter.
            com.selritec.healthApp.util.image.ImageViewBindingAdapter.setImageResource(this.ivIcon, CategoryInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, CategoryInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CategoryInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
