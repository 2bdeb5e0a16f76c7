/*
 * Concrete binding for the vaccine result card. It writes four strings from VaccineInfoBean
 * (appoDate, appoPeriod, samplePointName and createTime) into vaccineDateInfo, vaccinePeriodInfo,
 * vaccineSamplingPointInfo and vaccineTimeInfo. setVaccineResultInfo and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings swaps the flags out under the instance
 * lock and, if either bit is set, reads all four getters and writes all four texts together. The
 * remaining views are located for the superclass fields but never written here.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemVaccineResultInfoBindingImpl extends AppItemVaccineResultInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 5 through 14. Slots 0 to 4 hold the root and the four
        // bound info text views, which the constructor casts by position.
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

    public AppItemVaccineResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size: one slot for each of the fifteen views the superclass
        // stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppItemVaccineResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // vaccineSamplingPointInfo is slot 1 and vaccineDateInfo is slot 2.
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
        // Tags are cleared on the five views reached by slot rather than through sViewsWithIds.
        this.vaccineDateInfo.setTag(null);
        this.vaccinePeriodInfo.setTag(null);
        this.vaccineSamplingPointInfo.setTag(null);
        this.vaccineTimeInfo.setTag(null);
        this.vaccineTopLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind with flag 0x2, so the four info texts are written, with null, even
        // before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. A pending 0x1 is still covered, because
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setter and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled, the same id the setter passes to notifyPropertyChanged;
        // other ids return false.
        if (20 == variableId) {
            setVaccineResultInfo((com.selritec.data.model.VaccineInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccineResultInfo(@Nullable com.selritec.data.model.VaccineInfoBean vaccineResultInfo) {
        this.mVaccineResultInfo = vaccineResultInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified after mVaccineResultInfo is stored and before the rebind
        // is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the flags under the lock; a setter call during the bind sets
        // 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selritec.data.model.VaccineInfoBean vaccineResultInfo = mVaccineResultInfo;
        java.lang.String vaccineResultInfoAppoDate = null;
        java.lang.String vaccineResultInfoSamplePointName = null;
        java.lang.String vaccineResultInfoCreateTime = null;
        java.lang.String vaccineResultInfoAppoPeriod = null;

        // Example: after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is
        // read if present and all four texts are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null and are passed to setText as null.
                if (vaccineResultInfo != null) {
                    // read vaccineResultInfo.appoDate
                    vaccineResultInfoAppoDate = vaccineResultInfo.getAppoDate();
                    // read vaccineResultInfo.samplePointName
                    vaccineResultInfoSamplePointName = vaccineResultInfo.getSamplePointName();
                    // read vaccineResultInfo.createTime
                    vaccineResultInfoCreateTime = vaccineResultInfo.getCreateTime();
                    // read vaccineResultInfo.appoPeriod
                    vaccineResultInfoAppoPeriod = vaccineResultInfo.getAppoPeriod();
                }
        }
        // There is no flag per property, so a later change to a getter's value only shows after
        // setVaccineResultInfo is called again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineDateInfo, vaccineResultInfoAppoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccinePeriodInfo, vaccineResultInfoAppoPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineSamplingPointInfo, vaccineResultInfoSamplePointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineTimeInfo, vaccineResultInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccineResultInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
