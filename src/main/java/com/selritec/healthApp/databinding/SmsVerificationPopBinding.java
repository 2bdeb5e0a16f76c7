/*
 * Maps the sms_verification_pop layout to six typed views: an ImageView, a SplitEditTextView, an
 * RTextView and three plain text views. The inflate overloads build the tree, bind resolves each
 * child by id, and the private constructor stores the results. An absent child stops construction
 * with a NullPointerException that names its resource. A child of the wrong class stops it with a
 * ClassCastException.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class SmsVerificationPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout id is cancleIg as well, so this is the id bind looks up and the name a
     * missing-view message reports.
     */
    @NonNull
    public final ImageView cancleIg;

    @NonNull
    public final SplitEditTextView splitEdit1;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final RTextView tvRight;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTitle;

    private SmsVerificationPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cancleIg, @NonNull SplitEditTextView splitEdit1,
            @NonNull TextView tvMsg, @NonNull RTextView tvRight, @NonNull TextView tvSendCode,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancleIg = cancleIg;
        this.splitEdit1 = splitEdit1;
        this.tvMsg = tvMsg;
        this.tvRight = tvRight;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmsVerificationPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmsVerificationPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case, so bind receives the layout root even when
        // attaching; attachToRoot true would have returned the parent instead.
        View root = inflater.inflate(R.layout.sms_verification_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmsVerificationPopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the order cancleIg, splitEdit1, tvMsg, tvRight, tvSendCode, tvTitle. If
        // both splitEdit1 and tvTitle are absent, id stops at splitEdit1, and that is the one
        // reported.
        missingId: {
            id = R.id.cancleIg;
            ImageView cancleIg = ViewBindings.findChildViewById(rootView, id);
            if (cancleIg == null) {
                break missingId;
            }

            id = R.id.splitEdit1;
            SplitEditTextView splitEdit1 = ViewBindings.findChildViewById(rootView, id);
            if (splitEdit1 == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvRight;
            RTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SmsVerificationPopBinding((ConstraintLayout) rootView, cancleIg, splitEdit1,
                    tvMsg, tvRight, tvSendCode, tvTitle);
        }
        // Reached only via a break, never after the return inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
