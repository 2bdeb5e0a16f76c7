/*
 * Writes the text of the bound AbstractContent into audioDetailInfo, batching updates through a
 * dirty-flag word. Setting the variable, directly or through setVariable, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the object's lock, reads getAbstractContent() once and writes it to the TextView. No
 * fields are observed (onFieldChange handles nothing), so the text changes only after a setter
 * call or invalidateAll, not when the AbstractContent object itself changes.
 */
package com.selritec.microphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selritec.microphone.BR;

public class HealthRecordAbstractItemBindingImpl extends HealthRecordAbstractItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthRecordAbstractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the ConstraintLayout
        // root and slot 1 is the TextView. There are no includes and no id-only views, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HealthRecordAbstractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.audioDetailInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Setting 0x2 guarantees the first pass writes the TextView even if no content is ever
        // set; in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x2 alone already passes the 0x3 mask,
                // so any pending 0x1 adds nothing.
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
        // Any other variable id returns false instead of throwing, which tells the caller that
        // this layout does not declare that variable.
        if (BR.abstractContent == variableId) {
            setAbstractContent((com.selritec.data.model.AbstractContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbstractContent(@Nullable com.selritec.data.model.AbstractContent AbstractContent) {
        this.mAbstractContent = AbstractContent;
        synchronized(this) {
            // OR keeps a pending 0x2. The lock matters because executeBindings reads and zeroes
            // the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.abstractContent);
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
            // Copying and zeroing in one locked block means a setter that runs during this pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String abstractContentAbstractContent = null;
        com.selritec.data.model.AbstractContent abstractContent = mAbstractContent;

        // Mask 0x3 covers both bits. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2,
        // so the text is rewritten; with null content the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (abstractContent != null) {
                // read abstractContent.abstractContent
                abstractContentAbstractContent = abstractContent.getAbstractContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioDetailInfo, abstractContentAbstractContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abstractContent
        flag 1 (0x2L): null
    flag mapping end*/
}
