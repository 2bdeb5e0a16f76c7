/*
 * Implements the QR code item binding. It maps the eight views once and exposes them, but no view
 * takes data from the bound bean. setQrcodeInfo only stores the bean, and executeBindings only
 * clears mDirtyFlags. The rebind cycle started by invalidateAll therefore changes no view, and the
 * name, phone, QR image and expiry views keep whatever the layout or other code sets on them.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

public class AppItemPersonQrcodeBindingImpl extends AppItemPersonQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 0, the root, is missing from this map. It is read from bindings[0] by the
        // constructor.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.my_name, 2);
        sViewsWithIds.put(R.id.my_phone, 3);
        sViewsWithIds.put(R.id.my_qrcode, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.overdue_time, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppItemPersonQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus indices 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppItemPersonQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's parameter order, e.g. bindings[7] is ivHead and
        // bindings[1] is ll.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and queues one pass. That pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 15 returns false. A value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 15 is the generated id of the qrcodeInfo variable
        if (15 == variableId) {
            setQrcodeInfo((com.selritec.data.model.PersonQrcodeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds nothing from this variable, so no rebind is requested.
    @Override
    public void setQrcodeInfo(@Nullable com.selritec.data.model.PersonQrcodeInfoBean QrcodeInfo) {
        this.mQrcodeInfo = QrcodeInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after it
            // runs once.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
