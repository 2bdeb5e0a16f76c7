/*
 * Fills the NAT result item from a NatInfoBean. The constructor maps the inflated layout into a
 * nine-slot array, hands the views to the base class and schedules a first pass. setNatResultInfo
 * stores the bean and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings runs
 * later from the base class: it takes and clears the bits, reads four strings from the bean and
 * writes them into four TextViews. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.selritec.healthApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.R;
import com.selritec.data.model.NatInfoBean;

public class ItemNatResultInfoBindingImpl extends ItemNatResultInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds gives slots 5 to 8 to views that carry an
        // id but no binding expression, and mapBindings places them there; slots 0 to 4 come from
        // the views the layout tags for binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_idcard_tv, 5);
        sViewsWithIds.put(R.id.checkMechanism_tv, 6);
        sViewsWithIds.put(R.id.checkTime_tv, 7);
        sViewsWithIds.put(R.id.person_nat_result_info, 8);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public ItemNatResultInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 as laid out above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNatResultInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so slot 3 becomes
        // checkMechanismInfo and slot 6 becomes checkMechanismTv; the 0 means no observable fields
        // are tracked.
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
        // These calls free the view tags that served as binding markers during mapBindings; the
        // four views found through sViewsWithIds are not part of these calls.
        this.checkMechanismInfo.setTag(null);
        this.checkTimeInfo.setTag(null);
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personIdcardInfo.setTag(null);
        this.personNameInfo.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can reach all views; that pass
        // writes null texts if no bean has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough because executeBindings tests
                // the mask 0x3, and either bit rewrites every view. It also replaces the all-ones
                // value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this layout uses for its bean and is the same id sent to
        // notifyPropertyChanged. A value that is not a NatInfoBean throws ClassCastException, and
        // any other id returns false so the caller can tell nothing was applied.
        if (5 == variableId) {
            setNatResultInfo((com.selritec.data.model.NatInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNatResultInfo(@Nullable NatInfoBean NatResultInfo) {
        // The bean is stored before the dirty bit is raised, so a pass that sees the bit also
        // reads this bean. There is no equality check, so setting the same bean again still causes
        // a full rewrite.
        this.mNatResultInfo = NatResultInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are notified and a rebind is requested; the views themselves are
        // not touched in this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass raises a fresh bit and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all four texts come from the same bean even if
        // the field changes mid-pass.
        NatInfoBean natResultInfo = mNatResultInfo;
        java.lang.String natResultInfoAuditTime = null;
        java.lang.String natResultInfoCardNumber = null;
        java.lang.String natResultInfoCheckInstName = null;
        java.lang.String natResultInfoName = null;

        // Example: a fresh binding given a bean has flags 0x2 | 0x1 = 0x3, and 0x3 & 0x3 != 0, so
        // the getters run. With a null bean the four strings stay null.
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
        // Only checkMechanismInfo, checkTimeInfo, personIdcardInfo and personNameInfo are written.
        // The ...Tv views and personNatResultInfo are never set here.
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
