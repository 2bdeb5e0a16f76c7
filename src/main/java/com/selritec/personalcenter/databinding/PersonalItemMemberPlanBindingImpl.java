/*
 * Binds the personal_item_member_plan card. Its root LinearLayout is also the base class's clItem
 * field, so unlike the order row there is no separate root field, and the five text views fill
 * slots 1 to 5. With no variables, the rebind scheduled by the constructor only clears
 * mDirtyFlags.
 */
package com.selritec.personalcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.personalcenter.R;

/**
 * The layout declares no variables, so a rebind only clears the dirty flags.
 */
public class PersonalItemMemberPlanBindingImpl extends PersonalItemMemberPlanBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no entry for clItem: as the root, it is placed in slot 0 by its tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvOriginalCost, 1);
        sViewsWithIds.put(R.id.tvPlanName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvTag, 4);
        sViewsWithIds.put(R.id.tvTag2, 5);
    }

    private long mDirtyFlags = -1L;

    public PersonalItemMemberPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PersonalItemMemberPlanBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the root's layout tag through clItem, since clItem is that root.
        this.clItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 1 marks a pending rebind; hasPendingBindings reads any non-zero
                // value as pending.
                mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
