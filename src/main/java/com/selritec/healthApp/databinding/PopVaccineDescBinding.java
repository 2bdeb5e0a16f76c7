/*
 * Supplies typed references into the pop_vaccine_desc layout: the RTextView tvClose and the text
 * views tvContent, tvName and tvSubName. Callers can inflate, which creates the tree and delegates
 * to bind, or call bind on a root that is already inflated. Both routes run the same required-view
 * checks.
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

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class PopVaccineDescBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be an RTextView in the layout; a plain TextView under this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final RTextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubName;

    private PopVaccineDescBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView tvClose,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSubName) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVaccineDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding, so getRoot() has no parent until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVaccineDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater build layout params for the root even though
        // the view is not attached yet.
        View root = inflater.inflate(R.layout.pop_vaccine_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVaccineDescBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The four lookups run in field order, and the first null one breaks here with id still
        // set. So a layout lacking both tvName and tvSubName reports only tvName.
        missingId: {
            id = R.id.tvClose;
            RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSubName;
            TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubName == null) {
                break missingId;
            }

            return new PopVaccineDescBinding((ConstraintLayout) rootView, tvClose, tvContent,
                    tvName, tvSubName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
