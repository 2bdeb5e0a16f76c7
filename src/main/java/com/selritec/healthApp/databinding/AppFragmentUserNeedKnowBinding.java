/*
 * Inflates one layout and exposes its ConstraintLayout root together with a toolbar, a text view
 * and a WebView found beneath it, each as a final field. The single-argument inflate delegates
 * with no parent. The full inflate builds the tree and calls bind, which returns an instance only
 * when all three children exist. Callers load content into the WebView themselves; nothing here
 * touches it beyond finding it.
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

public final class AppFragmentUserNeedKnowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar title;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WebView webviewIg;

    private AppFragmentUserNeedKnowBinding(@NonNull ConstraintLayout rootView,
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
    public static AppFragmentUserNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is neither attached nor given parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentUserNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_fragment_user_need_know, parent, false);
        // Attachment happens here rather than inside inflate, so when attachToParent is true the
        // parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentUserNeedKnowBinding bind(@NonNull View rootView) {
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
            // A view with this id that is not a WebView throws ClassCastException at this
            // assignment instead of reaching the null check.
            WebView webviewIg = ViewBindings.findChildViewById(rootView, id);
            if (webviewIg == null) {
                break missingId;
            }

            return new AppFragmentUserNeedKnowBinding((ConstraintLayout) rootView, title, tvTitle,
                    webviewIg);
        }
        // If only the WebView is missing, id is R.id.webview_ig here and the message ends in
        // id/webview_ig.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
