/*
 * Concrete binding for the original-item layout that writes a HealthRecordTranslationItemBean's
 * text into the layout's only TextView. Setting the item or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * object lock, reads getText() and applies the text. The item object is not observed, so a text
 * change made on an item that is already set shows only after the item is set again or the binding
 * is invalidated.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvavan.selritec.audiorecordandtranslation.BR;
import com.selritec.data.model.HealthRecordTranslationItemBean;

public class HealthRecordTranslationOriginalItemBindingImpl extends HealthRecordTranslationOriginalItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HealthRecordTranslationOriginalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. With no includes and no extra id table, slot 0
        // receives the root view, which is the TextView cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HealthRecordTranslationOriginalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that was only needed to locate the view during mapping. setRootTag then
        // links the root back to this binding, and invalidateAll schedules the first full bind.
        this.translationContentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone forces a full rebind, and because
                // executeBindings tests both bits with 0x3, the text is reapplied.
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
        // Any other variable id returns false and leaves the binding unchanged, telling the caller
        // the variable does not belong to this layout.
        if (BR.healthRecordTranslationItemBean == variableId) {
            setHealthRecordTranslationItemBean((HealthRecordTranslationItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHealthRecordTranslationItemBean(@Nullable HealthRecordTranslationItemBean HealthRecordTranslationItemBean) {
        // Stored before the flag is raised, so a rebind that sees bit 0x1 reads the new item.
        this.mHealthRecordTranslationItemBean = HealthRecordTranslationItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.healthRecordTranslationItemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind, which matches the local
        // field count of 0 passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the flags are 0x2, and after a set they include 0x1. Either
        // value makes dirtyFlags & 0x3 non-zero. With a null item, the text passed on is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthRecordTranslationItemBean healthRecordTranslationItemBean = mHealthRecordTranslationItemBean;
        java.lang.String healthRecordTranslationItemBeanText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (healthRecordTranslationItemBean != null) {
                    // read healthRecordTranslationItemBean.text
                    healthRecordTranslationItemBeanText = healthRecordTranslationItemBean.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.translationContentTv, healthRecordTranslationItemBeanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthRecordTranslationItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
