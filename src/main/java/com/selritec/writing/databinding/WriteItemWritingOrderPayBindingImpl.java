/*
 * Shows a WritingPayBean in the pay row's four text views, using the bean's integer amount and its
 * preferentialAmount string. setPayBean and invalidateAll set bits in a shared dirty-flag word
 * under the object's lock and request a rebind. executeBindings then swaps the word for zero,
 * reads the bean and updates the views. Bit 0x1 marks a new bean and 0x2 a full invalidation; the
 * 0x3 mask covers both.
 */
package com.selritec.writing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.writing.BR;

public class WriteItemWritingOrderPayBindingImpl extends WriteItemWritingOrderPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup. The root and all four text views are found through their
        // tags, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WriteItemWritingOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WriteItemWritingOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: count is slot 1, money 2, channel 3 and date
        // 4.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderBeanCount.setTag(null);
        this.tvOrderPaymentChannel.setTag(null);
        this.tvOrderPaymentDate.setTag(null);
        this.tvOrderPaymentMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any other bits, so the next rebind recomputes everything
                // with or without a bean.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payBean id is accepted; other ids return false and change nothing. A value of
        // another type makes the cast throw ClassCastException.
        if (BR.payBean == variableId) {
            setPayBean((com.selritec.data.model.WritingPayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayBean(@Nullable com.selritec.data.model.WritingPayBean PayBean) {
        this.mPayBean = PayBean;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full invalidation survives. For example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that payBean changed, before the rebind.
        notifyPropertyChanged(BR.payBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setPayBean made during the reads below
            // start its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when payBean is null. The amount 0 is turned into the text "0"
        // by String.valueOf, while the null preferential amount clears the views it is set on.
        int payBeanAmount = 0;
        java.lang.String payBeanPreferentialAmount = null;
        com.selritec.data.model.WritingPayBean payBean = mPayBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads both values from the single bean captured above, so they always come from
                // the same object.
                if (payBean != null) {
                    // read payBean.amount
                    payBeanAmount = payBean.getAmount();
                    // read payBean.preferentialAmount
                    payBeanPreferentialAmount = payBean.getPreferentialAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvOrderBeanCount.setText(String.valueOf(payBeanAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPaymentChannel, payBeanPreferentialAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPaymentDate, payBeanPreferentialAmount);
            this.tvOrderPaymentMoney.setText(String.valueOf(payBeanAmount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payBean
    flag mapping end*/
}
