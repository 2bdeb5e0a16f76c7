/*
 * Binds a VaccineBean to a row layout. The constructor maps the inflated view tree into a six-slot
 * array and hands the typed views to the base class. Setting the bean through setCategoryInfo or
 * setVariable raises a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits and pushes the icon, name and subtitle into the views. The dirty-flag long is the state
 * shared between the setters and the rebind pass, and after construction it is only read and
 * written inside synchronized(this) blocks.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemChildrenVaccineBindingImpl extends AppItemChildrenVaccineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to array slots so mapBindings can place these two views, which carry no
        // bound expression, at indexes 4 and 5; executeBindings never writes to either of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_icon_bg, 4);
        sViewsWithIds.put(R.id.tvBooking, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemChildrenVaccineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 hold the bound icon and text views,
        // and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppItemChildrenVaccineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 1 is the icon, 5 the
        // booking view, 3 the description, 2 the name and 4 the background. A swapped index would
        // bind data to the wrong view or throw ClassCastException. With a local field count of 0,
        // no observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay attached as view tags.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass fills the views even if no bean has been
        // set; with no bean they get resource 0 and null text.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which stands for no variable. Because executeBindings tests the mask 0x3,
     * this still refreshes all three bound views.
     */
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

    /**
     * Accepts only variable id 4. Any other id changes nothing and returns false, so the caller
     * can tell the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCategoryInfo((com.selritec.data.model.VaccineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so the rebind that the bit triggers reads the new
     * value; null is allowed and blanks the views on the next pass.
     */
    public void setCategoryInfo(@Nullable com.selritec.data.model.VaccineBean CategoryInfo) {
        this.mCategoryInfo = CategoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so a setter that runs during the pass marks
     * a fresh rebind instead of being lost. For example, a new binding holds 0x2 after its
     * constructor and 0x3 after setCategoryInfo; 0x3 & 0x3 is nonzero, so all three views are
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryInfoIcon = 0;
        java.lang.String categoryInfoName = null;
        java.lang.String categoryInfoSubtitle = null;
        com.selritec.data.model.VaccineBean categoryInfo = mCategoryInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (categoryInfo != null) {
                    // read categoryInfo.icon
                    categoryInfoIcon = categoryInfo.getIcon();
                    // read categoryInfo.name
                    categoryInfoName = categoryInfo.getName();
                    // read categoryInfo.subtitle
                    categoryInfoSubtitle = categoryInfo.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selritec.healthApp.util.image.ImageViewBindingAdapter.setImageResource(this.ivIcon, categoryInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, categoryInfoSubtitle);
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
