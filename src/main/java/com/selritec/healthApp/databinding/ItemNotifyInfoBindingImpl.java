/*
 * Fills the notification item from a NotifyBean. setNotifyInfo stores the bean and marks bit 0x1,
 * and invalidateAll marks bit 0x2. Either bit makes executeBindings copy desc and title into the
 * TextViews and pass the pic value to the app's ImageViewBindingAdapter for the icon. The
 * constructor maps four views, hands three to the base class, clears their binding tags and
 * schedules the first pass. The dirty bits are always read and cleared under synchronized(this).
 */
package com.selritec.healthApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.data.model.NotifyBean;

public class ItemNotifyInfoBindingImpl extends ItemNotifyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all four slots come from tagged views,
        // which is why each one has its tag cleared below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotifyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 for the ConstraintLayout root, 1 for the icon, 2 for the title and
        // 3 for the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotifyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivIcon, tvDesc, tvTitle in that order, so slot 3 is passed
        // before slot 2.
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
        // Seeds the dirty flags and schedules the first pass, so the views are written once even
        // before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidate bit 0x2, which
                // the 0x3 mask in executeBindings treats the same as a bean change.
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
        // 6 is this layout's id for its NotifyBean and is also used in notifyPropertyChanged.
        // Other ids return false, and a value that is not a NotifyBean fails the cast.
        if (6 == variableId) {
            setNotifyInfo((com.selritec.data.model.NotifyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifyInfo(@Nullable NotifyBean NotifyInfo) {
        // The bean is stored before the dirty bit is raised, so the pass that sees the bit reads
        // this bean; the views change only when that pass runs.
        this.mNotifyInfo = NotifyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a setter racing with this pass leaves its bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotifyBean notifyInfo = mNotifyInfo;
        java.lang.String notifyInfoDesc = null;
        java.lang.String notifyInfoTitle = null;
        // These defaults apply when the bean is null: both strings stay null and pic stays 0,
        // which is passed unchanged to the adapter.
        int notifyInfoPic = 0;

        // Example: setNotifyInfo on a fresh binding gives 0x2 | 0x1 = 0x3, which passes the mask
        // and reads desc, title and pic.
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

            // All three views are written whenever either dirty bit is set, with the icon first
            // and then the two texts.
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
