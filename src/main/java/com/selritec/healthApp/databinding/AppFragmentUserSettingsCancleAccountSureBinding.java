/*
 * Inflates one layout and holds its ConstraintLayout root with five descendants as final fields:
 * two RLinearLayouts, a toolbar, an RTextView and an AppCompatTextView. Either inflate overload
 * hands the new tree to bind, which resolves the five ids in order and only then calls the private
 * constructor. A missing id ends in an exception naming it. The binding stores references only and
 * attaches no behavior to any of them.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppFragmentUserSettingsCancleAccountSureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both this and sureCancleAccount are RLinearLayouts; they are told apart only by their ids.
     */
    @NonNull
    public final RLinearLayout noticeLayout;

    @NonNull
    public final RLinearLayout sureCancleAccount;

    @NonNull
    public final Toolbar title;

    @NonNull
    public final RTextView tvLogo;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, and only with five non-null views, which keeps the NonNull annotations
     * on the fields true.
     */
    private AppFragmentUserSettingsCancleAccountSureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RLinearLayout noticeLayout, @NonNull RLinearLayout sureCancleAccount,
            @NonNull Toolbar title, @NonNull RTextView tvLogo, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.noticeLayout = noticeLayout;
        this.sureCancleAccount = sureCancleAccount;
        this.title = title;
        this.tvLogo = tvLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentUserSettingsCancleAccountSureBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentUserSettingsCancleAccountSureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the inflater's return value the layout root. When
        // attachToParent is true the addView below does the attaching, and a null parent there
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.app_fragment_user_settings_cancle_account_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentUserSettingsCancleAccountSureBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.notice_layout;
            RLinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.sure_cancle_account;
            // A view with this id that is a different class throws ClassCastException at this
            // assignment; the null check catches only absence.
            RLinearLayout sureCancleAccount = ViewBindings.findChildViewById(rootView, id);
            if (sureCancleAccount == null) {
                break missingId;
            }

            id = R.id.title;
            Toolbar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvLogo;
            RTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new AppFragmentUserSettingsCancleAccountSureBinding((ConstraintLayout) rootView,
                    noticeLayout, sureCancleAccount, title, tvLogo, tvTitle);
        }
        // Missing notice_layout and title together report only notice_layout, because it is
        // checked first and the break skips the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
