/*
 * Gives typed access to three views of the personal_include_vip_top layout: an ImageView, a
 * RecyclerView and a StatusView under a ConstraintLayout root. inflate creates the tree and hands
 * its root to bind, which finds each child by id and throws if any is absent, so a constructed
 * binding holds all three.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.base.widget.StatusView;
import com.selritec.personalcenter.R;

public final class PersonalIncludeVipTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlanBg;

    @NonNull
    public final RecyclerView rvPlan;

    @NonNull
    public final StatusView sv;

    private PersonalIncludeVipTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlanBg,
            @NonNull RecyclerView rvPlan, @NonNull StatusView sv) {
        this.rootView = rootView;
        this.ivPlanBg = ivPlanBg;
        this.rvPlan = rvPlan;
        this.sv = sv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalIncludeVipTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalIncludeVipTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself. Attaching, when asked
        // for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.personal_include_vip_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalIncludeVipTopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivPlanBg, then rvPlan, then sv, and the first null breaks out with id still
        // set to it. For example, a layout without sv fails after the other two succeed, and the
        // message names R.id.sv.
        missingId: {
            id = R.id.ivPlanBg;
            ImageView ivPlanBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlanBg == null) {
                break missingId;
            }

            id = R.id.rvPlan;
            RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvPlan == null) {
                break missingId;
            }

            id = R.id.sv;
            StatusView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root view is not a ConstraintLayout.
            return new PersonalIncludeVipTopBinding((ConstraintLayout) rootView, ivPlanBg, rvPlan, sv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
