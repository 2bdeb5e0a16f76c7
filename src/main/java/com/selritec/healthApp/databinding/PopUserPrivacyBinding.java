/*
 * Wraps the pop_user_privacy layout, whose root is a LinearLayout, and exposes its tvConfirm,
 * tvMsg and tvRefuse views. The inflate overloads produce the view tree. bind then checks the
 * three required children in order before constructing the binding.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class PopUserPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RTextView, so the view under this id must be that class or a subclass.
     */
    @NonNull
    public final RTextView tvConfirm;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvRefuse;

    private PopUserPrivacyBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvConfirm,
            @NonNull TextView tvMsg, @NonNull TextView tvRefuse) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_user_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserPrivacyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out skips the return, and id ends as whichever of the three lookups was first
        // null. For example, it ends as tvRefuse when only tvConfirm and tvMsg exist.
        missingId: {
            id = R.id.tvConfirm;
            RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvRefuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, not ConstraintLayout, so a root of any other type
            // throws ClassCastException.
            return new PopUserPrivacyBinding((LinearLayout) rootView, tvConfirm, tvMsg, tvRefuse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
