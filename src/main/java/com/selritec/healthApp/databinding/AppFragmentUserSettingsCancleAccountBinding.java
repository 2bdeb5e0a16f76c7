/*
 * Inflates one layout and keeps its ConstraintLayout root with four descendants as final fields.
 * They are a plain TextView, a toolbar, an RTextView from an external widget library and an
 * AppCompatTextView. The path is inflate, then bind, then the private constructor. Bind throws
 * with the first missing id's name instead of returning a partial binding, so a caller never sees
 * a null field.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.selritec.healthApp.R;

public final class AppFragmentUserSettingsCancleAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancleAccountTv;

    @NonNull
    public final Toolbar title;

    @NonNull
    public final RTextView tvLogo;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the views exactly as bind found them; no checks happen here because bind already did
     * them.
     */
    private AppFragmentUserSettingsCancleAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancleAccountTv, @NonNull Toolbar title, @NonNull RTextView tvLogo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cancleAccountTv = cancleAccountTv;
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
    public static AppFragmentUserSettingsCancleAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentUserSettingsCancleAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching is deferred to the check
        // below so the inflater returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.app_fragment_user_settings_cancle_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentUserSettingsCancleAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.cancle_account_tv;
            // TextView is matched by assignment, so an AppCompatTextView with this id would also
            // be accepted, being a TextView subclass.
            TextView cancleAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleAccountTv == null) {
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

            return new AppFragmentUserSettingsCancleAccountBinding((ConstraintLayout) rootView,
                    cancleAccountTv, title, tvLogo, tvTitle);
        }
        // If the layout had every view except tvLogo, id would be R.id.tvLogo here and the message
        // would end in id/tvLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
