/*
 * mapBindings fills a nine-slot array, with the root in slot 0 and the eight id-bearing views in
 * slots 1 to 8 as sViewsWithIds numbers them. The private constructor passes those slots to the
 * parent in its parameter order and keeps the root as mboundView0. It then stores this binding on
 * the root and calls invalidateAll. Because the layout binds no expressions, executeBindings only
 * resets the flag that invalidateAll set.
 */
package com.selritec.supdate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.supdate.R;

/**
 * Binds ly_update_prompter.xml: a LinearLayout root found by its tag and the views found by id, with no
 * expressions, so a rebind only clears the dirty flag.
 */
public class LyUpdatePrompterBindingImpl extends LyUpdatePrompterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers are indexes into the bindings array, not view ids; adding a view with an id
        // means a new slot, a larger count in mapBindings and a matching argument in the super
        // call.
        sViewsWithIds.put(R.id.ly_prompt, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_update_info, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
        sViewsWithIds.put(R.id.ly_process, 5);
        sViewsWithIds.put(R.id.npb_progress, 6);
        sViewsWithIds.put(R.id.ll_close, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LyUpdatePrompterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LyUpdatePrompterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: btnUpdate 4, ivClose 8, llClose 7, lyProcess 5,
        // lyPrompt 1, npbProgress 6, tvTitle 2 and tvUpdateInfo 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xupdate.widget.NumberProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag used to identify the root once mapping is done; setRootTag then
        // puts this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then schedules a rebind outside it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
