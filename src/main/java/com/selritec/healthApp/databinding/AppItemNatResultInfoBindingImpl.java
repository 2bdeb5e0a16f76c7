/*
 * Binds a NatInfoBean's audit time, card number, check institution name and name to four TextViews
 * of a result row. The constructor maps nine slots, hands the typed views to the base class and
 * marks everything dirty. setNatResultInfo or setVariable raise a dirty bit and request a rebind,
 * and executeBindings takes and clears the bits under the instance lock and writes the four
 * strings. The dirty-flag long is the only state the setters and the rebind pass share.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemNatResultInfoBindingImpl extends AppItemNatResultInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views occupy slots 5 to 8: the card number, institution and time labels, and
        // personNatResultInfo. None of them is written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.person_idcard_tv, 5);
        sViewsWithIds.put(R.id.checkMechanism_tv, 6);
        sViewsWithIds.put(R.id.checkTime_tv, 7);
        sViewsWithIds.put(R.id.person_nat_result_info, 8);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public AppItemNatResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root RConstraintLayout, 1 to 4 are tagged bound views, and 5 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppItemNatResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: 3 is checkMechanismInfo, 4
        // checkTimeInfo, 2 personIdcardInfo and 1 personNameInfo. A mismatch would put text into
        // the wrong row field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views and the root are cleared here; the id-mapped views carry no
        // binding tag to remove.
        this.checkMechanismInfo.setTag(null);
        this.checkTimeInfo.setTag(null);
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personIdcardInfo.setTag(null);
        this.personNameInfo.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the four fields start with null text until a bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable, but it still falls inside the 0x3 mask that
                // executeBindings tests, so every bound field is rewritten.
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
        if (10 == variableId) {
            setNatResultInfo((com.selritec.data.model.NatInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so the rebind this schedules reads the new value.
     * Passing null blanks all four fields on the next pass.
     */
    public void setNatResultInfo(@Nullable com.selritec.data.model.NatInfoBean NatResultInfo) {
        this.mNatResultInfo = NatResultInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags inside the lock means a setter called mid-pass leaves a new bit
     * for the next rebind instead of being cleared unseen. For example, the constructor leaves 0x2
     * and setNatResultInfo makes it 0x3; the mask test passes, and all four getters are read and
     * shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nulls stay in place when the bean is null, which TextViewBindingAdapter.setText
        // turns into empty text.
        java.lang.String natResultInfoAuditTime = null;
        java.lang.String natResultInfoCardNumber = null;
        java.lang.String natResultInfoCheckInstName = null;
        java.lang.String natResultInfoName = null;
        com.selritec.data.model.NatInfoBean natResultInfo = mNatResultInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (natResultInfo != null) {
                    // read natResultInfo.auditTime
                    natResultInfoAuditTime = natResultInfo.getAuditTime();
                    // read natResultInfo.cardNumber
                    natResultInfoCardNumber = natResultInfo.getCardNumber();
                    // read natResultInfo.checkInstName
                    natResultInfoCheckInstName = natResultInfo.getCheckInstName();
                    // read natResultInfo.name
                    natResultInfoName = natResultInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkMechanismInfo, natResultInfoCheckInstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTimeInfo, natResultInfoAuditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personIdcardInfo, natResultInfoCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameInfo, natResultInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): natResultInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
