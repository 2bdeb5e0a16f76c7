/*
 * Binds the pop_select_person layout to typed fields: a RecyclerView, a plain TextView, an
 * RTextView and three plain views. Either inflate overload creates the view tree and calls bind.
 * bind resolves the children in declaration order and stops at the first absent one. Callers reach
 * the whole layout through getRoot and each child through the public final fields.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class PopSelectPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final RTextView tvTitle;

    @NonNull
    public final View v2;

    @NonNull
    public final View vDismiss;

    @NonNull
    public final View vv;

    private PopSelectPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull RTextView tvTitle,
            @NonNull View v2, @NonNull View vDismiss, @NonNull View vv) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
        this.v2 = v2;
        this.vDismiss = vDismiss;
        this.vv = vv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that bind receives the layout's own root. Attachment,
        // when asked for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_select_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rvList;
            // findChildViewById is generic, so a view with this id that is not a RecyclerView
            // fails the assignment with ClassCastException instead of returning null.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The view under tvTitle must be an RTextView, not just any TextView, or this
            // assignment throws ClassCastException.
            RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.vDismiss;
            View vDismiss = ViewBindings.findChildViewById(rootView, id);
            if (vDismiss == null) {
                break missingId;
            }

            id = R.id.vv;
            View vv = ViewBindings.findChildViewById(rootView, id);
            if (vv == null) {
                break missingId;
            }

            return new PopSelectPersonBinding((ConstraintLayout) rootView, rvList, tvAdd, tvTitle,
                    v2, vDismiss, vv);
        }
        // Reached only through a break. id then names the first missing view, for example rvList
        // if the list itself is absent, and the message reports that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
