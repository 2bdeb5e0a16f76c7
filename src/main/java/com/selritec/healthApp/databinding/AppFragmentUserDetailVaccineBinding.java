/*
 * Inflates one layout and holds its ConstraintLayout root plus four descendants as typed final
 * fields: a tab strip, a view pager, a toolbar and a text view. Either inflate overload builds the
 * view tree and passes it to bind. Bind looks up every required child and then calls the private
 * constructor, or throws when one is absent. Fields never change after construction, so callers
 * read the views straight from the instance.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selritec.healthApp.R;

public final class AppFragmentUserDetailVaccineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout personVaccineLayout;

    @NonNull
    public final ViewPager personVaccinePager;

    @NonNull
    public final Toolbar title;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, after checking each view is non-null, so the NonNull fields always
     * hold views.
     */
    private AppFragmentUserDetailVaccineBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout personVaccineLayout, @NonNull ViewPager personVaccinePager,
            @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.personVaccineLayout = personVaccineLayout;
        this.personVaccinePager = personVaccinePager;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentUserDetailVaccineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentUserDetailVaccineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching is done
        // below instead, so attachToParent true with a null parent throws a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.app_fragment_user_detail_vaccine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentUserDetailVaccineBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.person_vaccine_layout;
            // The lookup result is cast to TabLayout on assignment, so a view with this id of
            // another type throws ClassCastException instead of reaching the null check.
            TabLayout personVaccineLayout = ViewBindings.findChildViewById(rootView, id);
            if (personVaccineLayout == null) {
                break missingId;
            }

            id = R.id.person_vaccine_pager;
            ViewPager personVaccinePager = ViewBindings.findChildViewById(rootView, id);
            if (personVaccinePager == null) {
                break missingId;
            }

            id = R.id.title;
            Toolbar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AppFragmentUserDetailVaccineBinding((ConstraintLayout) rootView,
                    personVaccineLayout, personVaccinePager, title, tvTitle);
        }
        // id still holds the lookup that failed. If only the pager is missing it is
        // R.id.person_vaccine_pager, which getResourceName turns into a package:type/entry string
        // ending in id/person_vaccine_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
