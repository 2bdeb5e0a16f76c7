/*
 * Fills the order row's four text views from a WritingOrderBean: its bean count, payment channel,
 * payment date and payment money. setOrderBean and invalidateAll set bits in a shared dirty-flag
 * word under the object's lock, then request a rebind. executeBindings later takes and clears that
 * word in one locked step, reads the bean outside the lock and pushes each string into its view.
 * Bit 0x1 stands for a new bean and bit 0x2 for a full invalidation; the 0x3 mask reruns every
 * read and text update for either cause.
 */
package com.selritec.writing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.writing.BR;
import com.selritec.writing.R;

public class WriteItemWritingOrderBindingImpl extends WriteItemWritingOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only centerTop is found by id, and it goes to slot 5. The four text views fill slots 1
        // to 4 through the tags the constructor clears below.
        sViewsWithIds.put(R.id.centerTop, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WriteItemWritingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, four text views at 1 to 4, centerTop at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WriteItemWritingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: count is slot 1, money 2, channel 3 and date
        // 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used during mapping on each bound text view.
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
                // Sets bit 0x2 and replaces any earlier bits, so the next executeBindings treats
                // everything as changed even when no bean has been set.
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
        // Returns true only for the orderBean id; any other id changes nothing and returns false.
        // A value that is not a WritingOrderBean makes the cast throw ClassCastException.
        if (BR.orderBean == variableId) {
            setOrderBean((com.selritec.data.model.WritingOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable com.selritec.data.model.WritingOrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full invalidation is kept. For example, flags 0x2 become
            // 0x3, and the 0x3 mask still matches.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that orderBean changed, before the rebind runs.
        notifyPropertyChanged(BR.orderBean);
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
            // Copying and clearing in one step means a setOrderBean arriving during the reads
            // below sets a fresh bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanBeanCount = null;
        java.lang.String orderBeanPaymentDate = null;
        java.lang.String orderBeanPaymentChannel = null;
        java.lang.String orderBeanPaymentMoney = null;
        // Reads the field once, so all four strings come from the same bean.
        com.selritec.data.model.WritingOrderBean orderBean = mOrderBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four strings stay null. That clears the text views instead
                // of leaving the previous order's values.
                if (orderBean != null) {
                    // read orderBean.paymentDate
                    orderBeanPaymentDate = orderBean.getPaymentDate();
                    // read orderBean.paymentChannel
                    orderBeanPaymentChannel = orderBean.getPaymentChannel();
                    // read orderBean.beanCount
                    orderBeanBeanCount = orderBean.getBeanCount();
                    // read orderBean.paymentMoney
                    orderBeanPaymentMoney = orderBean.getPaymentMoney();
                }
        }
        // Uses the same mask as the read block, so views are updated exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderBeanCount, orderBeanBeanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPaymentChannel, orderBeanPaymentChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPaymentDate, orderBeanPaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPaymentMoney, orderBeanPaymentMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
    flag mapping end*/
}
