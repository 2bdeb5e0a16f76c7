/*
 * Gives typed access to the child views of the pop_alert layout: four text views and two plain
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find. Nothing is shared or cached, and every field is set once in the
 * private constructor.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class PopAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    private PopAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeft,
            @NonNull TextView tvMsg, @NonNull TextView tvRight, @NonNull TextView tvTitle,
            @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvMsg = tvMsg;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static PopAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false and attaches by hand, so the returned root is the
     * layout root, not the parent. A non-null parent still supplies layout params, and
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static PopAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAlertBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this labelled block past the return, leaving id at the
        // failing id. For example, if tvLeft and tvMsg resolve but tvRight does not, the exception
        // names tvRight and later ids are never tried.
        missingId: {
            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new PopAlertBinding((ConstraintLayout) rootView, tvLeft, tvMsg, tvRight, tvTitle,
                    v1, v2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
