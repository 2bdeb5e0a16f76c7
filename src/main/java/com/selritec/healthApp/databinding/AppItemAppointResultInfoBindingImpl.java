/*
 * Binding for the appointment result item layout that copies the bean's sample point name into one
 * text view. A bitmask in mDirtyFlags records what has changed: setAppointResultInfo sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings clears the mask and rewrites the text whenever
 * either bit was set. Every access to the mask happens under the instance lock, so a setter on one
 * thread and a binding pass on another see a consistent value.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

public class AppItemAppointResultInfoBindingImpl extends AppItemAppointResultInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 and 1 have no entry
        // here; they are filled from tagged views, namely the root and the sample point text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appoint_icon, 2);
        sViewsWithIds.put(R.id.person_appointDate_tv, 3);
        sViewsWithIds.put(R.id.person_appointPeriod_tv, 4);
        sViewsWithIds.put(R.id.person_appointStatus_info, 5);
        sViewsWithIds.put(R.id.person_appointDate_info, 6);
        sViewsWithIds.put(R.id.person_appointPeriod_info, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.person_appointQrcode_info, 9);
        sViewsWithIds.put(R.id.person_appointEnd_info, 10);
    }

    public AppItemAppointResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0, the sample point view at 1, and the nine id-mapped
        // views at 2 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppItemAppointResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the two views that were found without an id entry, now that their
        // references are held.
        this.appointTopLayout.setTag(null);
        this.personAppointSamplingPointInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the sample point text even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. 0x2 still falls
                // inside the 0x3 mask checked in executeBindings, so the text is rebound either
                // way.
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
        // 3 is the binding id of appointResultInfo
        if (3 == variableId) {
            setAppointResultInfo((com.selritec.data.model.AppointInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointResultInfo(@Nullable com.selritec.data.model.AppointInfoBean AppointResultInfo) {
        this.mAppointResultInfo = AppointResultInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same id checked in setVariable, so listeners observing appointResultInfo are
        // notified.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock. A setter called during the pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appointResultInfoSamplePointName = null;
        com.selritec.data.model.AppointInfoBean appointResultInfo = mAppointResultInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name stays null, and null is what gets passed to setText.
                if (appointResultInfo != null) {
                    // read appointResultInfo.samplePointName
                    appointResultInfoSamplePointName = appointResultInfo.getSamplePointName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personAppointSamplingPointInfo, appointResultInfoSamplePointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointResultInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
