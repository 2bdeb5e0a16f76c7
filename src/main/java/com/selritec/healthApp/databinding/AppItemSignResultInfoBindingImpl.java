/*
 * Implements the sign result item binding. It maps the view tree once, then copies three strings
 * from the bean into three text views. setSignResultInfo stores the bean, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under a lock and writes text only when either bit is set. mDirtyFlags is the state shared
 * by the setters and the rebind pass, so every access to it holds the lock on this.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemSignResultInfoBindingImpl extends AppItemSignResultInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root) and slots 1 to 3 (the three data-bound text views) are not listed. The
        // constructor reads them from bindings and clears their tags.
        sViewsWithIds.put(R.id.appoint_top_layout, 4);
        sViewsWithIds.put(R.id.line_tv, 5);
        sViewsWithIds.put(R.id.signInstName_tv, 6);
        sViewsWithIds.put(R.id.signTime_tv, 7);
        sViewsWithIds.put(R.id.signPerson_tv, 8);
        sViewsWithIds.put(R.id.signTime_info, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AppItemSignResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indices 0 through 9, where 9 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppItemSignResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by index in the parent's parameter order, e.g. bindings[1] is
        // personSignThemeNameInfo and bindings[7] is signTimeTv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the three data-bound views once mapping is complete.
        this.personSignThemeNameInfo.setTag(null);
        this.signInstNameInfo.setTag(null);
        this.signPersonInfo.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no bean is ever set. The three views then receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, including the all-ones start value, leaving
                // only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 18 is handled and any other returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 18 is the generated id of the signResultInfo variable
        if (18 == variableId) {
            setSignResultInfo((com.selritec.data.model.SignInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignResultInfo(@Nullable com.selritec.data.model.SignInfoBean SignResultInfo) {
        this.mSignResultInfo = SignResultInfo;
        synchronized(this) {
            // OR keeps a pending invalidate. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before queuing the rebind.
        notifyPropertyChanged(18);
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
            // Reads and clears in one locked step, so bits set by a setter during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selritec.data.model.SignInfoBean signResultInfo = mSignResultInfo;
        java.lang.String signResultInfoFluSignPointAddress = null;
        java.lang.String signResultInfoPersonName = null;
        java.lang.String signResultInfoFluVaccineVendor = null;

        // 0x3 accepts either bit. For example, flags 0x2 from invalidateAll with no bean set still
        // enter, and the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (signResultInfo != null) {
                    // read signResultInfo.fluSignPointAddress
                    signResultInfoFluSignPointAddress = signResultInfo.getFluSignPointAddress();
                    // read signResultInfo.personName
                    signResultInfoPersonName = signResultInfo.getPersonName();
                    // read signResultInfo.fluVaccineVendor
                    signResultInfoFluVaccineVendor = signResultInfo.getFluVaccineVendor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Vendor goes to personSignThemeNameInfo, address to signInstNameInfo and person name
            // to signPersonInfo. signTimeInfo is not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personSignThemeNameInfo, signResultInfoFluVaccineVendor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInstNameInfo, signResultInfoFluSignPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPersonInfo, signResultInfoPersonName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signResultInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
