/*
 * Inflates one layout and holds its ConstraintLayout root plus twelve descendants as final fields.
 * They are four LinearLayouts, four AppCompatImageViews, an RLinearLayout from an external widget
 * library, a toolbar, a text view and a LinearLayoutCompat. Either inflate overload produces the
 * tree and passes it to bind, which checks the twelve ids in a fixed order and constructs the
 * instance only if all are present. The binding holds only references and sets no listeners or
 * content, so all behavior is attached by whoever holds the instance.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.selritec.healthApp.R;

public final class AppFragmentUserSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout aboutUs;

    @NonNull
    public final AppCompatImageView aboutUsNext;

    @NonNull
    public final LinearLayout deleteAccount;

    @NonNull
    public final AppCompatImageView deleteAccountNext;

    /**
     * The one RLinearLayout field; its class comes from an external widget library rather than
     * AndroidX.
     */
    @NonNull
    public final RLinearLayout exitLoginLayout;

    @NonNull
    public final AppCompatImageView feedbackNext;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final Toolbar title;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final LinearLayout userAgreement;

    @NonNull
    public final AppCompatImageView userAgreementNext;

    /**
     * Found via findChildViewById, which searches the root's children and their subtrees, so this
     * view must sit beneath the root rather than be the root.
     */
    @NonNull
    public final LinearLayoutCompat userSettingsLayout;

    /**
     * The twelve child views plus the root arrive in the same order bind looks them up; the
     * constructor only stores them.
     */
    private AppFragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout aboutUs, @NonNull AppCompatImageView aboutUsNext,
            @NonNull LinearLayout deleteAccount, @NonNull AppCompatImageView deleteAccountNext,
            @NonNull RLinearLayout exitLoginLayout, @NonNull AppCompatImageView feedbackNext,
            @NonNull LinearLayout llFeedback, @NonNull Toolbar title,
            @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout userAgreement,
            @NonNull AppCompatImageView userAgreementNext,
            @NonNull LinearLayoutCompat userSettingsLayout) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.aboutUsNext = aboutUsNext;
        this.deleteAccount = deleteAccount;
        this.deleteAccountNext = deleteAccountNext;
        this.exitLoginLayout = exitLoginLayout;
        this.feedbackNext = feedbackNext;
        this.llFeedback = llFeedback;
        this.title = title;
        this.tvTitle = tvTitle;
        this.userAgreement = userAgreement;
        this.userAgreementNext = userAgreementNext;
        this.userSettingsLayout = userSettingsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself; when
        // a parent is given it still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.app_fragment_user_settings, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated root, not only one from inflate above; it inflates nothing
     * itself.
     */
    @NonNull
    public static AppFragmentUserSettingsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.about_us;
            // Each lookup assigns the generic result to a concrete type, so a view with the right
            // id but a different class throws ClassCastException instead of being reported as
            // missing.
            LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.about_us_next;
            AppCompatImageView aboutUsNext = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsNext == null) {
                break missingId;
            }

            id = R.id.delete_account;
            LinearLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            id = R.id.delete_account_next;
            AppCompatImageView deleteAccountNext = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountNext == null) {
                break missingId;
            }

            id = R.id.exit_login_layout;
            RLinearLayout exitLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (exitLoginLayout == null) {
                break missingId;
            }

            id = R.id.feedback_next;
            AppCompatImageView feedbackNext = ViewBindings.findChildViewById(rootView, id);
            if (feedbackNext == null) {
                break missingId;
            }

            id = R.id.llFeedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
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

            id = R.id.user_agreement;
            LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.user_agreement_next;
            AppCompatImageView userAgreementNext = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementNext == null) {
                break missingId;
            }

            id = R.id.user_settings_layout;
            LinearLayoutCompat userSettingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (userSettingsLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast requires the root itself to
            // be a ConstraintLayout.
            return new AppFragmentUserSettingsBinding((ConstraintLayout) rootView, aboutUs,
                    aboutUsNext, deleteAccount, deleteAccountNext, exitLoginLayout, feedbackNext,
                    llFeedback, title, tvTitle, userAgreement, userAgreementNext,
                    userSettingsLayout);
        }
        // With both delete_account and user_agreement absent, the break comes at delete_account
        // first. Only that id, as a name ending in id/delete_account, appears in the message, and
        // later ones are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
