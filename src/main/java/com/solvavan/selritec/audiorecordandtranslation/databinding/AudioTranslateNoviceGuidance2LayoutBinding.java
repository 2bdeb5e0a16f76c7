/*
 * Wraps the second guidance layout: it inflates the layout or takes an existing root view, finds
 * its required btn_ok2 image view and keeps both in final fields. Each inflate overload ends in
 * bind, which checks that the button exists before the binding is built.
 */
package com.solvavan.selritec.audiorecordandtranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.selritec.audiorecordandtranslation.R;

public final class AudioTranslateNoviceGuidance2LayoutBinding implements ViewBinding {
    public final ImageView btnOk2;
    /**
     * Returned by getRoot. Its type assumes the layout's root is a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private AudioTranslateNoviceGuidance2LayoutBinding(ConstraintLayout rootView, ImageView btnOk2) {
        this.rootView = rootView;
        this.btnOk2 = btnOk2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AudioTranslateNoviceGuidance2LayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static AudioTranslateNoviceGuidance2LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved. Attaching is done by
        // hand afterwards, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.audio_translate_novice_guidance_2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioTranslateNoviceGuidance2LayoutBinding bind(View rootView) {
        // findChildViewById searches the root's descendants for btn_ok2. If it is missing, an
        // exception is thrown that names the resource.
        int id = R.id.btn_ok2;
        ImageView btnOk2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnOk2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // If the root is not a ConstraintLayout, this cast throws ClassCastException.
        return new AudioTranslateNoviceGuidance2LayoutBinding((ConstraintLayout) rootView, btnOk2);
    }
}
