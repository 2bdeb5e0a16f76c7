/*
 * Binds a NotifyBean's picture resource, title and description to a notification row. The
 * constructor maps four slots, passes the typed views up and marks everything dirty. setNotifyInfo
 * or setVariable raise a dirty bit and request a rebind, and executeBindings clears the bits under
 * the instance lock and writes the image and both texts. The dirty-flag long is read and written
 * only inside synchronized(this) blocks after construction.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppItemNotifyInfoBindingImpl extends AppItemNotifyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-mapped views: every slot is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemNotifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout and 1 to 3 are the icon and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemNotifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, 3 the description and 2 the title. These must match the base
        // constructor's order, or text lands in the wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the row shows resource 0 and null text until a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means no variable, yet it lies inside the 0x3 mask that executeBindings
                // tests, so all three views refresh.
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
        if (11 == variableId) {
            setNotifyInfo((com.selritec.data.model.NotifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, then sets bit 0x1 so the scheduled rebind reads it; null is allowed and
     * blanks the row.
     */
    public void setNotifyInfo(@Nullable com.selritec.data.model.NotifyBean NotifyInfo) {
        this.mNotifyInfo = NotifyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        // Defaults for a null bean: resource 0 for the icon and null for both texts.
        int notifyInfoPic = 0;
        java.lang.String notifyInfoDesc = null;
        java.lang.String notifyInfoTitle = null;
        com.selritec.data.model.NotifyBean notifyInfo = mNotifyInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (notifyInfo != null) {
                    // read notifyInfo.desc
                    notifyInfoDesc = notifyInfo.getDesc();
                    // read notifyInfo.title
                    notifyInfoTitle = notifyInfo.getTitle();
                    // read notifyInfo.pic
                    notifyInfoPic = notifyInfo.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selritec.healthApp.util.image.ImageViewBindingAdapter.setImageResource(this.ivIcon, notifyInfoPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, notifyInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notifyInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifyInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
