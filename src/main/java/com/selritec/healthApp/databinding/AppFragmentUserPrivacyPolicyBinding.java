/*
 * Turns one layout resource into an object holding its ConstraintLayout root and three required
 * descendants: a toolbar, a text view and a WebView. Construction runs inflate, then bind, then
 * the private constructor. Bind stops at the first child it cannot find and throws, so a returned
 * instance always has every field set.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.healthApp.R;

public final class AppFragmentUserPrivacyPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar title;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WebView webviewIg;

    /**
     * Private so that every instance passes through bind's null checks first.
     */
    private AppFragmentUserPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle, @NonNull WebView webviewIg) {
        this.rootView = rootView;
        this.title = title;
        this.tvTitle = tvTitle;
        this.webviewIg = webviewIg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentUserPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.app_fragment_user_privacy_policy, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps the returned root the layout root even when attaching;
            // a null parent here would throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentUserPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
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

            id = R.id.webview_ig;
            WebView webviewIg = ViewBindings.findChildViewById(rootView, id);
            if (webviewIg == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new AppFragmentUserPrivacyPolicyBinding((ConstraintLayout) rootView, title,
                    tvTitle, webviewIg);
        }
        // When the text view is the one missing, id equals R.id.tv_title here, and getResourceName
        // gives a package:type/entry name ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
