/*
 * Shows a WritingPayChoosesBean's count and price in two text views of a tile whose root is a
 * SquareRelativeLayout. The count goes to an RTextView that is held only privately, and the price
 * goes to tvCountMoney. setChoosesBean and invalidateAll set bits in a shared dirty-flag word
 * under the object's lock and request a rebind. executeBindings swaps the word for zero and, when
 * bit 0x1 (new bean) or 0x2 (full invalidation) is set, reads the bean and updates both views.
 */
package com.selritec.writing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.writing.BR;
import com.selritec.writing.R;

public class WriteItemWritingPayChoosesBindingImpl extends WriteItemWritingPayChoosesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id and go to slots 3 to 5. The root (0), tvCountMoney (1) and
        // the count view (2) are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count_money_symbol, 3);
        sViewsWithIds.put(R.id.ll_bean_count_all, 4);
        sViewsWithIds.put(R.id.iv_bottom_select, 5);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView2;

    public WriteItemWritingPayChoosesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the two bound text views at 1 and 2, and the three id-mapped views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WriteItemWritingPayChoosesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, becomes clPayChoosesPop, so clearing its tag below also clears
        // the root's mapping tag.
        super(bindingComponent, root, 0
            , (com.selritec.base.widget.SquareRelativeLayout) bindings[0]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        this.clPayChoosesPop.setTag(null);
        // The count view has no public field, so it is kept here for executeBindings to update.
        this.mboundView2 = (com.ruffian.library.widget.RTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCountMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops the rest, so the next rebind rewrites both texts even
                // without a bean.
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
        // Returns true only for the choosesBean id; other ids change nothing. A value of another
        // type makes the cast throw ClassCastException.
        if (BR.choosesBean == variableId) {
            setChoosesBean((com.selritec.data.model.WritingPayChoosesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoosesBean(@Nullable com.selritec.data.model.WritingPayChoosesBean ChoosesBean) {
        this.mChoosesBean = ChoosesBean;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full invalidation is kept. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that choosesBean changed, before the rebind.
        notifyPropertyChanged(BR.choosesBean);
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
            // Copying and clearing in one locked step lets a bean set during the reads below
            // trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choosesBeanPrice = null;
        // Reads the field once, so price and count come from the same bean.
        com.selritec.data.model.WritingPayChoosesBean choosesBean = mChoosesBean;
        java.lang.String choosesBeanCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, which clears the two views instead of
                // keeping the previous tile's text.
                if (choosesBean != null) {
                    // read choosesBean.price
                    choosesBeanPrice = choosesBean.getPrice();
                    // read choosesBean.count
                    choosesBeanCount = choosesBean.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, choosesBeanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountMoney, choosesBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosesBean
    flag mapping end*/
}
