/*
 * Writes three strings from a SignInfoBean, the vaccine vendor, sign point address and person
 * name, into three text views of a list item. The constructor maps a 10-slot view array, clears
 * the marker tags and forces an initial bind. setSignResultInfo sets bit 0x1, announces property
 * id 9 and asks for a rebind. executeBindings takes and clears the bits under the lock and, when
 * either low bit is set, reads the bean once and pushes its values, or nulls, into the views.
 */
package com.selritec.healthApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;
import com.selritec.data.model.SignInfoBean;

public class ItemSignResultInfoBindingImpl extends ItemSignResultInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from view ids. Slot 0 is the root, and slots 1 to 3 are the tagged
        // text views filled from the bean.
        sViewsWithIds.put(R.id.appoint_top_layout, 4);
        sViewsWithIds.put(R.id.line_tv, 5);
        sViewsWithIds.put(R.id.signInstName_tv, 6);
        sViewsWithIds.put(R.id.signTime_tv, 7);
        sViewsWithIds.put(R.id.signPerson_tv, 8);
        sViewsWithIds.put(R.id.signTime_info, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemSignResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSignResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example,
        // signTimeInfo from slot 9 comes ahead of signTimeTv from slot 7.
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
        // Only the root and the three data-bound text views carried marker tags; the rest were
        // found by id.
        this.personSignThemeNameInfo.setTag(null);
        this.signInstNameInfo.setTag(null);
        this.signPersonInfo.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even without a bean. In that case the three views get
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2 alone, and 0x2
                // still passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a set bean or an invalidation has not yet been written to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 matches the id announced by notifyPropertyChanged below. Any other id returns
        // false.
        if (9 == variableId) {
            setSignResultInfo((SignInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignResultInfo(@Nullable SignInfoBean SignResultInfo) {
        this.mSignResultInfo = SignResultInfo;
        synchronized(this) {
            // Bit 0x1 records a changed bean. It is ORed, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step lets a setter that runs mid-pass
            // leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String signResultInfoFluSignPointAddress = null;
        java.lang.String signResultInfoPersonName = null;
        java.lang.String signResultInfoFluVaccineVendor = null;
        com.selritec.data.model.SignInfoBean signResultInfo = mSignResultInfo;

        // For example, flags of 0x1 give 0x1 & 0x3 = 1, and a fresh 0x2 gives 2. Both enter this
        // block, and flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null.
                if (signResultInfo != null) {
                    // read SignResultInfo.fluSignPointAddress
                    signResultInfoFluSignPointAddress = signResultInfo.getFluSignPointAddress();
                    // read SignResultInfo.personName
                    signResultInfoPersonName = signResultInfo.getPersonName();
                    // read SignResultInfo.fluVaccineVendor
                    signResultInfoFluVaccineVendor = signResultInfo.getFluVaccineVendor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing matters: the vendor goes into personSignThemeNameInfo, the address into
            // signInstNameInfo and the name into signPersonInfo. signTimeInfo is not written in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personSignThemeNameInfo, signResultInfoFluVaccineVendor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInstNameInfo, signResultInfoFluSignPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPersonInfo, signResultInfoPersonName);
        }
    }
    /**
     * Starts as all ones and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignResultInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
