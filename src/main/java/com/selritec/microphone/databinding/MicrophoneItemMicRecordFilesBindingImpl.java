/*
 * Finds the record-file row's views once, through a static id-to-slot table, and fills in the
 * row's texts. A dirty-flag bit set tracks which inputs changed. setRecordFile and invalidateAll
 * only set bits and request a rebind. executeBindings later reads and clears the bits under the
 * same lock and copies the item's name, creation time and duration strings into three text views.
 * Only the record-file variable is bindable, and no observable fields are watched.
 */
package com.selritec.microphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.microphone.BR;
import com.selritec.microphone.R;

public class MicrophoneItemMicRecordFilesBindingImpl extends MicrophoneItemMicRecordFilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry; they hold
     * the root and the three text views that receive data, and the constructor still casts them
     * from the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_play, 4);
        sViewsWithIds.put(R.id.iv_record_file_, 5);
        sViewsWithIds.put(R.id.tv_record_file_size, 6);
        sViewsWithIds.put(R.id.view_hor_line, 7);
        sViewsWithIds.put(R.id.ll_record_file_delete, 8);
        sViewsWithIds.put(R.id.tv_record_file_delete, 9);
        sViewsWithIds.put(R.id.view_ver_1, 10);
        sViewsWithIds.put(R.id.ll_record_file_peek, 11);
        sViewsWithIds.put(R.id.iv_record_file_peek, 12);
        sViewsWithIds.put(R.id.tv_record_file_peek, 13);
        sViewsWithIds.put(R.id.view_ver_2, 14);
        sViewsWithIds.put(R.id.ll_record_file_share, 15);
        sViewsWithIds.put(R.id.tv_record_file_share, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MicrophoneItemMicRecordFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 17 slots, indexes 0 through 16,
        // matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MicrophoneItemMicRecordFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags these views carried for mapping, now that the references are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvRecordFileDate.setTag(null);
        this.tvRecordFileDuration.setTag(null);
        this.tvRecordFileName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass sets the three texts, or clears
        // them when no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; assigning rather than OR-ing drops the all-ones
                // starting value and leaves only this bit.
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
        // Only the recordFile variable id is accepted; for any other id nothing is stored and
        // false is returned. A non-null value of another type fails the cast.
        if (BR.recordFile == variableId) {
            setRecordFile((com.alvotix.audiorecorder.app.records.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordFile(@Nullable com.alvotix.audiorecorder.app.records.ListItem RecordFile) {
        this.mRecordFile = RecordFile;
        // Bit 0x1 marks the item as changed; the lock matches the one executeBindings uses to read
        // and clear the bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the view texts change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.recordFile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered and the field count passed up is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setRecordFile arriving during the text writes
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordFileCreateTimeStr = null;
        java.lang.String recordFileName = null;
        java.lang.String recordFileDurationStr = null;
        com.alvotix.audiorecorder.app.records.ListItem recordFile = mRecordFile;

        // 0x3 covers both bits: after setRecordFile the flags are 0x1, after invalidateAll they
        // are 0x2, and 0x1 & 0x3 or 0x2 & 0x3 is non-zero either way, so the texts are read and
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the text views below are set
                // to null.
                if (recordFile != null) {
                    // read recordFile.durationStr
                    recordFileDurationStr = recordFile.getDurationStr();
                    // read recordFile.name
                    recordFileName = recordFile.getName();
                    // read recordFile.createTimeStr
                    recordFileCreateTimeStr = recordFile.getCreateTimeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordFileDate, recordFileCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordFileDuration, recordFileDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordFileName, recordFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordFile
        flag 1 (0x2L): null
    flag mapping end*/
}
