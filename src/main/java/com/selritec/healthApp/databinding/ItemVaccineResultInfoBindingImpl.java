/*
 * Fills the vaccine result item from a VaccineInfoBean by copying four of its values into four
 * TextViews: appointment date, appointment period, sampling point name and creation time. The
 * constructor collects all views with mapBindings, clears their layout tags and calls
 * invalidateAll, so the first binding pass always runs. setVaccineResultInfo and invalidateAll set
 * bits in mDirtyFlags under a lock on this binding and then request a rebind. executeBindings
 * later takes and zeroes those bits under the same lock, and updates the views only when bit 0x1
 * or 0x2 is set. The other views are held as references and are not written here.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;

public class ItemVaccineResultInfoBindingImpl extends ItemVaccineResultInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 5 to 14 are found by these ids,
        // while slots 0 to 4 have no entry and are found through the binding tags placed in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vaccineName_info, 5);
        sViewsWithIds.put(R.id.line1_view, 6);
        sViewsWithIds.put(R.id.blue_ig, 7);
        sViewsWithIds.put(R.id.vaccineResultInfo_info, 8);
        sViewsWithIds.put(R.id.line2_view, 9);
        sViewsWithIds.put(R.id.vaccineSamplingPoint_tv, 10);
        sViewsWithIds.put(R.id.vaccineDate_tv, 11);
        sViewsWithIds.put(R.id.vaccinePeriod_tv, 12);
        sViewsWithIds.put(R.id.vaccineTime_tv, 13);
        sViewsWithIds.put(R.id.person_vaccineStatus_info, 14);
    }

    public ItemVaccineResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one per view passed to the parent constructor; mapBindings walks root
        // once and fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemVaccineResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index in each cast must match the slot given in sViewsWithIds or by the layout tags.
        // Otherwise the cast throws, or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            );
        // Only views located through layout tags, slots 0 to 4, have their tag cleared here.
        this.vaccineDateInfo.setTag(null);
        this.vaccinePeriodInfo.setTag(null);
        this.vaccineSamplingPointInfo.setTag(null);
        this.vaccineTimeInfo.setTag(null);
        this.vaccineTopLayout.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes all four texts even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already forces every binding and makes any
                // earlier bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a new bean (0x1) or a full rebind (0x2), means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for vaccineResultInfo. Any other id returns false so the caller
        // knows the variable is not handled here, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (11 == variableId) {
            setVaccineResultInfo((com.selritec.data.model.VaccineInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVaccineResultInfo(@Nullable com.selritec.data.model.VaccineInfoBean VaccineResultInfo) {
        this.mVaccineResultInfo = VaccineResultInfo;
        synchronized(this) {
            // ORed in so that a pending full rebind (0x2) is kept when a bean arrives before the
            // pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks, so listeners on this property are told of the
        // change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so a setter call during the pass
            // marks new work instead of being wiped out.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // VaccineResultInfo.createTime
        java.lang.String VaccineResultInfoCreateTime = null;
        // VaccineResultInfo.samplePointName
        java.lang.String VaccineResultInfoSamplePointName = null;
        // VaccineResultInfo.appoDate
        java.lang.String VaccineResultInfoAppoDate = null;
        // VaccineResultInfo
        com.selritec.data.model.VaccineInfoBean VaccineResultInfo = mVaccineResultInfo;
        // VaccineResultInfo.appoPeriod
        java.lang.String VaccineResultInfoAppoPeriod = null;

        // 0x3 covers both bits. For example, a bean set after the first pass leaves 0x1, and 0x1 &
        // 0x3 is 1, so the four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and null is what gets written to
                // the TextViews.
                if (VaccineResultInfo != null) {
                    // read VaccineResultInfo.createTime
                    VaccineResultInfoCreateTime = VaccineResultInfo.getCreateTime();
                    // read VaccineResultInfo.samplePointName
                    VaccineResultInfoSamplePointName = VaccineResultInfo.getSamplePointName();
                    // read VaccineResultInfo.appoDate
                    VaccineResultInfoAppoDate = VaccineResultInfo.getAppoDate();
                    // read VaccineResultInfo.appoPeriod
                    VaccineResultInfoAppoPeriod = VaccineResultInfo.getAppoPeriod();
                }
        }
        // Uses the same mask as the read step, so every value read is written, and a null bean
        // empties all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineDateInfo, VaccineResultInfoAppoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccinePeriodInfo, VaccineResultInfoAppoPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineSamplingPointInfo, VaccineResultInfoSamplePointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineTimeInfo, VaccineResultInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VaccineResultInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
