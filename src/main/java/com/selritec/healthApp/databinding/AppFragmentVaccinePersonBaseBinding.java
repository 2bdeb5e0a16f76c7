/*
 * Inflates one layout and holds its ConstraintLayout root with three descendants as final fields:
 * a LinearLayoutCompat, a TextView and a RecyclerView. Creation always goes inflate, then bind,
 * then the private constructor. Bind returns an instance only once all three ids resolve, and
 * otherwise throws naming the first absent one. The binding sets no adapter, text or visibility;
 * whoever holds it drives these views.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class AppFragmentVaccinePersonBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat noResultLayout;

    @NonNull
    public final TextView noResultTv;

    @NonNull
    public final RecyclerView personVaccineDetailResultInfo;

    /**
     * Called only from bind, with views already checked non-null.
     */
    private AppFragmentVaccinePersonBaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat noResultLayout, @NonNull TextView noResultTv,
            @NonNull RecyclerView personVaccineDetailResultInfo) {
        this.rootView = rootView;
        this.noResultLayout = noResultLayout;
        this.noResultTv = noResultTv;
        this.personVaccineDetailResultInfo = personVaccineDetailResultInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentVaccinePersonBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentVaccinePersonBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root. Attaching, when requested, is
        // done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.app_fragment_vaccine_person_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentVaccinePersonBaseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.no_result_layout;
            LinearLayoutCompat noResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultLayout == null) {
                break missingId;
            }

            id = R.id.no_result_tv;
            TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
            if (noResultTv == null) {
                break missingId;
            }

            id = R.id.person_vaccine_detail_result_info;
            // Assignment casts the found view to RecyclerView, so a different class under this id
            // throws ClassCastException rather than reaching the null check.
            RecyclerView personVaccineDetailResultInfo = ViewBindings.findChildViewById(rootView, id);
            if (personVaccineDetailResultInfo == null) {
                break missingId;
            }

            return new AppFragmentVaccinePersonBaseBinding((ConstraintLayout) rootView,
                    noResultLayout, noResultTv, personVaccineDetailResultInfo);
        }
        // If only the RecyclerView is missing, id is R.id.person_vaccine_detail_result_info and
        // the message ends with id/person_vaccine_detail_result_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
