/*
 * Fills one sub result item from a SubInfoBean. The constructor maps the layout's views into a
 * fourteen-slot array, clears their tags and marks everything dirty. setSubResultInfo stores the
 * bean and sets a dirty bit, and executeBindings later reads and clears those bits and writes the
 * bean's vaccine name, point and time into three text views. mDirtyFlags is the state shared
 * between the setters and the binding pass, and every access to it shown here happens under the
 * object's lock.
 */
package com.selritec.healthApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selritec.healthApp.R;

/**
 * Copies a SubInfoBean's vaccine name, point and time into three text views (found by tag); the
 * other views are found by id.
 */
public class AppItemSubResultInfoBindingImpl extends AppItemSubResultInfoBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 4 to 13 are filled by
        // id; slots 0 to 3 hold the root and the three text views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tvTag, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.vLine1, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AppItemSubResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one past the highest slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppItemSubResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Slots 1 and 4 to 13 feed the base class fields in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Once the views are mapped, the tags are set to null on the root child and on each tagged
        // text view so the old tags no longer remain.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.personSubThemeNameInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the texts are written even if
        // setSubResultInfo is never called. In that case the bean is null and all three texts are
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, since 0x2 alone already passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the generated id of the subResultInfo variable
        if (19 == variableId) {
            setSubResultInfo((com.selritec.data.model.SubInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubResultInfo(@Nullable com.selritec.data.model.SubInfoBean SubResultInfo) {
        this.mSubResultInfo = SubResultInfo;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the scheduled pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that property 19 changed before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selritec.data.model.SubInfoBean subResultInfo = mSubResultInfo;
        java.lang.String subResultInfoSubscribeVaccineName = null;
        java.lang.String subResultInfoSubscribePoint = null;
        java.lang.String subResultInfoSubscribeTime = null;

        // Example: after setSubResultInfo only 0x1 is set, and 0x1 & 0x3 = 1, so the bean is read.
        // When the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, and the texts are then cleared.
                if (subResultInfo != null) {
                    // read subResultInfo.subscribeVaccineName
                    subResultInfoSubscribeVaccineName = subResultInfo.getSubscribeVaccineName();
                    // read subResultInfo.subscribePoint
                    subResultInfoSubscribePoint = subResultInfo.getSubscribePoint();
                    // read subResultInfo.subscribeTime
                    subResultInfoSubscribeTime = subResultInfo.getSubscribeTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The vaccine name goes to personSubThemeNameInfo (slot 1), the point to slot 2 and
            // the time to slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personSubThemeNameInfo, subResultInfoSubscribeVaccineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subResultInfoSubscribePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subResultInfoSubscribeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subResultInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
