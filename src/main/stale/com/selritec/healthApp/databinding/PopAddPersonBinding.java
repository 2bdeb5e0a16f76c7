/*
 * Gives typed access to the pop_add_person layout, whose ConstraintLayout root holds a PDFView, a
 * StatusView and a text view named tvXinGuan. inflate creates the tree and hands it to bind. bind
 * checks each required child in order, and the private constructor then stores them.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.selritec.healthApp.R;
import com.selritec.base.widget.StatusView;

public final class PopAddPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PDFView pdfview;

    /**
     * Looked up through the id status_view, not statusView; the field name is the camel-case form
     * of that id.
     */
    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView tvXinGuan;

    private PopAddPersonBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfview,
            @NonNull StatusView statusView, @NonNull TextView tvXinGuan) {
        this.rootView = rootView;
        this.pdfview = pdfview;
        this.statusView = statusView;
        this.tvXinGuan = tvXinGuan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAddPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params; attachment is done separately by addView.
        View root = inflater.inflate(R.layout.pop_add_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAddPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // pdfview is tried first, so if it is absent nothing else is looked up and id names
        // pdfview.
        missingId: {
            id = R.id.pdfview;
            PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
            if (pdfview == null) {
                break missingId;
            }

            // Because the id is status_view, a missing StatusView is reported under status_view in
            // the exception message.
            id = R.id.status_view;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.tvXinGuan;
            TextView tvXinGuan = ViewBindings.findChildViewById(rootView, id);
            if (tvXinGuan == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to pass.
            return new PopAddPersonBinding((ConstraintLayout) rootView, pdfview, statusView,
                    tvXinGuan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
