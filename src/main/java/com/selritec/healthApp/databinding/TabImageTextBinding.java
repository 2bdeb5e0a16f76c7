/*
 * Binds the tab_image_text layout: a ConstraintLayout root holding an RFrameLayout, an RImageView
 * and an RTextView. The inflate overloads create the tree and call bind. bind resolves fl, iv and
 * tvName in that order and throws on the first one that is absent.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class TabImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout must declare fl as an RFrameLayout; a plain FrameLayout under that id fails the
     * typed lookup in bind.
     */
    @NonNull
    public final RFrameLayout fl;

    @NonNull
    public final RImageView iv;

    @NonNull
    public final RTextView tvName;

    private TabImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull RFrameLayout fl,
            @NonNull RImageView iv, @NonNull RTextView tvName) {
        this.rootView = rootView;
        this.fl = fl;
        this.iv = iv;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent and attachToParent false, the root is left unattached and keeps no
        // parent-derived layout params.
        View root = inflater.inflate(R.layout.tab_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabImageTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block gives one exit for all three failures. For example, if only iv is
        // missing, fl resolves, id becomes R.id.iv, the break skips the return, and the exception
        // names iv.
        missingId: {
            id = R.id.fl;
            RFrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv;
            RImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvName;
            RTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root of tab_image_text to be a ConstraintLayout.
            return new TabImageTextBinding((ConstraintLayout) rootView, fl, iv, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
