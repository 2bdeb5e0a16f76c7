/*
 * Wraps the first guidance layout: it inflates the layout or takes an existing root view, finds
 * its required btn_ok image view and keeps both in final fields. Each inflate overload ends in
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

public final class AudioTranslateNoviceGuidance1LayoutBinding implements ViewBinding {
    public final ImageView btnOk;
    /**
     * Returned by getRoot. Its type assumes the layout's root is a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private AudioTranslateNoviceGuidance1LayoutBinding(ConstraintLayout rootView, ImageView btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AudioTranslateNoviceGuidance1LayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static AudioTranslateNoviceGuidance1LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved. Attaching is done by
        // hand afterwards, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.audio_translate_novice_guidance_1_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioTranslateNoviceGuidance1LayoutBinding bind(View rootView) {
        // findChildViewById searches the root's descendants for btn_ok. If it is missing, an
        // exception is thrown that names the resource.
        int id = R.id.btn_ok;
        ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // If the root is not a ConstraintLayout, this cast throws ClassCastException.
        return new AudioTranslateNoviceGuidance1LayoutBinding((ConstraintLayout) rootView, btnOk);
    }
}
