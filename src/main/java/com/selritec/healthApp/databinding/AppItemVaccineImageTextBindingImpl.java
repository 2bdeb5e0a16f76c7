/*
 * Fills ivIcon and tvName from a VaccineBean and tracks pending work in the bits of mDirtyFlags.
 * setCategoryInfo, reached directly or through setVariable with id 4, stores the bean, sets bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the object lock, and when either bit is set it pushes the bean's icon and
 * name into the views.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppItemVaccineImageTextBindingImpl extends AppItemVaccineImageTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the tagged
        // views of the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppItemVaccineImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 slots: index 0 the root LinearLayout, 1 the
        // ImageView and 2 the TextView, which is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppItemVaccineImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views have been found; setRootTag then stores this
        // binding on the root, where bind looks it up later.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The constructor schedules a first pass, so the views get icon 0 and a null name until a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation. Mask 0x3 treats it like a categoryInfo
                // change.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass rather than binding at once, so several changes made
        // before it runs share one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the categoryInfo variable id. Any other id returns false.
        if (4 == variableId) {
            setCategoryInfo((com.selritec.data.model.VaccineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryInfo(@Nullable com.selritec.data.model.VaccineBean CategoryInfo) {
        this.mCategoryInfo = CategoryInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 4, the same id that setVariable maps to categoryInfo.
        notifyPropertyChanged(4);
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
            // The flags are read and then zeroed, so anything set while the views are being
            // updated triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryInfoIcon = 0;
        com.selritec.data.model.VaccineBean categoryInfo = mCategoryInfo;
        java.lang.String categoryInfoName = null;

        // After setCategoryInfo the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 2. Both cases rebind, while 0 skips every view update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay, so the views get icon 0 and a null name.
                if (categoryInfo != null) {
                    // read categoryInfo.icon
                    categoryInfoIcon = categoryInfo.getIcon();
                    // read categoryInfo.name
                    categoryInfoName = categoryInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is an int passed to the app's own ImageView adapter, so what 0 shows is up
            // to that adapter.
            com.selritec.healthApp.util.image.ImageViewBindingAdapter.setImageResource(this.ivIcon, categoryInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
