/*
 * Binds the views of the earphone_fragment_equalizer_mask layout to typed final fields, so callers
 * need no findViewById calls of their own. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up all 25 required children under that root in a fixed order. It
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. The root must be a FrameLayout, because bind casts it to one, and the binding
 * keeps no state beyond these view references.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.SaiSeekbar;
import com.selritec.earphone.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Instances can only come from bind, since the constructor is private; every field is final and is
 * set once there.
 */
public final class EarphoneFragmentEqualizerMaskBinding implements ViewBinding {
  /**
   * Kept as FrameLayout because bind casts the passed view to that type; getRoot hands back this
   * same object on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null by construction: bind reaches the constructor only after
   * every lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final RConstraintLayout clEqualizerRight;

  @NonNull
  public final RLinearLayout llEarMenuFrequency;

  /**
   * The SaiSeekbar and IndicatorSeekBar types come from the variables in bind that receive the
   * generic lookup result, so a different view class under one of these ids fails with
   * ClassCastException there rather than with the missing-view exception.
   */
  @NonNull
  public final SaiSeekbar seekbarEqualizerHighFrequency;

  @NonNull
  public final SaiSeekbar seekbarEqualizerLowFrequency;

  @NonNull
  public final SaiSeekbar seekbarEqualizerMidFrequency;

  @NonNull
  public final SaiSeekbar seekbarEqualizerMidHighFrequency;

  @NonNull
  public final IndicatorSeekBar seekbarEqualizerNoise;

  @NonNull
  public final IndicatorSeekBar seekbarImpactNoise;

  @NonNull
  public final IndicatorSeekBar seekbarVoiceEnlarge;

  @NonNull
  public final IndicatorSeekBar seekbarWindNoise;

  @NonNull
  public final RTextView tvDenoise;

  @NonNull
  public final RTextView tvDenoiseNum;

  @NonNull
  public final RTextView tvDipin;

  @NonNull
  public final RTextView tvDipinPercent;

  @NonNull
  public final RTextView tvGaopin;

  @NonNull
  public final RTextView tvGaopinPercent;

  @NonNull
  public final RTextView tvImpactNoise;

  @NonNull
  public final RTextView tvVoiceEnlarge;

  @NonNull
  public final RTextView tvVoiceEnlargeClearness;

  @NonNull
  public final RTextView tvVoiceEnlargeComfort;

  @NonNull
  public final RTextView tvWindNoise;

  @NonNull
  public final RTextView tvZhonggaopin;

  @NonNull
  public final RTextView tvZhonggaopinPercent;

  @NonNull
  public final RTextView tvZhongpin;

  @NonNull
  public final RTextView tvZhongpinPercent;

  /**
   * Several parameters share a type, fifteen of them RTextView, so a swapped argument in the call
   * from bind would still compile and bind the wrong view; keep that call in the same order as
   * this list.
   */
  private EarphoneFragmentEqualizerMaskBinding(@NonNull FrameLayout rootView,
      @NonNull RConstraintLayout clEqualizerRight, @NonNull RLinearLayout llEarMenuFrequency,
      @NonNull SaiSeekbar seekbarEqualizerHighFrequency,
      @NonNull SaiSeekbar seekbarEqualizerLowFrequency,
      @NonNull SaiSeekbar seekbarEqualizerMidFrequency,
      @NonNull SaiSeekbar seekbarEqualizerMidHighFrequency,
      @NonNull IndicatorSeekBar seekbarEqualizerNoise, @NonNull IndicatorSeekBar seekbarImpactNoise,
      @NonNull IndicatorSeekBar seekbarVoiceEnlarge, @NonNull IndicatorSeekBar seekbarWindNoise,
      @NonNull RTextView tvDenoise, @NonNull RTextView tvDenoiseNum, @NonNull RTextView tvDipin,
      @NonNull RTextView tvDipinPercent, @NonNull RTextView tvGaopin,
      @NonNull RTextView tvGaopinPercent, @NonNull RTextView tvImpactNoise,
      @NonNull RTextView tvVoiceEnlarge, @NonNull RTextView tvVoiceEnlargeClearness,
      @NonNull RTextView tvVoiceEnlargeComfort, @NonNull RTextView tvWindNoise,
      @NonNull RTextView tvZhonggaopin, @NonNull RTextView tvZhonggaopinPercent,
      @NonNull RTextView tvZhongpin, @NonNull RTextView tvZhongpinPercent) {
    this.rootView = rootView;
    this.clEqualizerRight = clEqualizerRight;
    this.llEarMenuFrequency = llEarMenuFrequency;
    this.seekbarEqualizerHighFrequency = seekbarEqualizerHighFrequency;
    this.seekbarEqualizerLowFrequency = seekbarEqualizerLowFrequency;
    this.seekbarEqualizerMidFrequency = seekbarEqualizerMidFrequency;
    this.seekbarEqualizerMidHighFrequency = seekbarEqualizerMidHighFrequency;
    this.seekbarEqualizerNoise = seekbarEqualizerNoise;
    this.seekbarImpactNoise = seekbarImpactNoise;
    this.seekbarVoiceEnlarge = seekbarVoiceEnlarge;
    this.seekbarWindNoise = seekbarWindNoise;
    this.tvDenoise = tvDenoise;
    this.tvDenoiseNum = tvDenoiseNum;
    this.tvDipin = tvDipin;
    this.tvDipinPercent = tvDipinPercent;
    this.tvGaopin = tvGaopin;
    this.tvGaopinPercent = tvGaopinPercent;
    this.tvImpactNoise = tvImpactNoise;
    this.tvVoiceEnlarge = tvVoiceEnlarge;
    this.tvVoiceEnlargeClearness = tvVoiceEnlargeClearness;
    this.tvVoiceEnlargeComfort = tvVoiceEnlargeComfort;
    this.tvWindNoise = tvWindNoise;
    this.tvZhonggaopin = tvZhonggaopin;
    this.tvZhonggaopinPercent = tvZhonggaopinPercent;
    this.tvZhongpin = tvZhongpin;
    this.tvZhongpinPercent = tvZhongpinPercent;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against and nothing
   * is attached; the caller must put getRoot into a view tree itself.
   */
  @NonNull
  public static EarphoneFragmentEqualizerMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentEqualizerMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent is
    // still used to turn the root's layout_ attributes into matching LayoutParams.
    View root = inflater.inflate(R.layout.earphone_fragment_equalizer_mask, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly; the view is
    // added before bind runs, so bind sees the same children either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one made by inflate; rootView must
   * be a FrameLayout that contains all 25 ids, or this throws.
   */
  @NonNull
  public static EarphoneFragmentEqualizerMaskBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The lookups run in the order written, so when several ids are missing only the first in this
    // order is reported. For example, if tv_dipin and tv_gaopin are both absent, the twelve
    // lookups before tv_dipin succeed and id stays at R.id.tv_dipin. The message then names only
    // tv_dipin.
    missingId: {
      id = R.id.cl_equalizer_right;
      // Each lookup is a separate search under rootView, so the cost of bind grows with the number
      // of bound views.
      RConstraintLayout clEqualizerRight = ViewBindings.findChildViewById(rootView, id);
      if (clEqualizerRight == null) {
        break missingId;
      }

      id = R.id.ll_ear_menu_frequency;
      RLinearLayout llEarMenuFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llEarMenuFrequency == null) {
        break missingId;
      }

      id = R.id.seekbar_equalizer_high_frequency;
      SaiSeekbar seekbarEqualizerHighFrequency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEqualizerHighFrequency == null) {
        break missingId;
      }

      id = R.id.seekbar_equalizer_low_frequency;
      SaiSeekbar seekbarEqualizerLowFrequency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEqualizerLowFrequency == null) {
        break missingId;
      }

      id = R.id.seekbar_equalizer_mid_frequency;
      SaiSeekbar seekbarEqualizerMidFrequency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEqualizerMidFrequency == null) {
        break missingId;
      }

      id = R.id.seekbar_equalizer_mid_high_frequency;
      SaiSeekbar seekbarEqualizerMidHighFrequency = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEqualizerMidHighFrequency == null) {
        break missingId;
      }

      id = R.id.seekbar_equalizer_noise;
      IndicatorSeekBar seekbarEqualizerNoise = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEqualizerNoise == null) {
        break missingId;
      }

      id = R.id.seekbar_impact_noise;
      IndicatorSeekBar seekbarImpactNoise = ViewBindings.findChildViewById(rootView, id);
      if (seekbarImpactNoise == null) {
        break missingId;
      }

      id = R.id.seekbar_voice_enlarge;
      IndicatorSeekBar seekbarVoiceEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVoiceEnlarge == null) {
        break missingId;
      }

      id = R.id.seekbar_wind_noise;
      IndicatorSeekBar seekbarWindNoise = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWindNoise == null) {
        break missingId;
      }

      id = R.id.tv_denoise;
      RTextView tvDenoise = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoise == null) {
        break missingId;
      }

      id = R.id.tv_denoise_num;
      RTextView tvDenoiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoiseNum == null) {
        break missingId;
      }

      id = R.id.tv_dipin;
      RTextView tvDipin = ViewBindings.findChildViewById(rootView, id);
      if (tvDipin == null) {
        break missingId;
      }

      id = R.id.tv_dipin_percent;
      RTextView tvDipinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDipinPercent == null) {
        break missingId;
      }

      id = R.id.tv_gaopin;
      RTextView tvGaopin = ViewBindings.findChildViewById(rootView, id);
      if (tvGaopin == null) {
        break missingId;
      }

      id = R.id.tv_gaopin_percent;
      RTextView tvGaopinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGaopinPercent == null) {
        break missingId;
      }

      id = R.id.tv_impact_noise;
      RTextView tvImpactNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvImpactNoise == null) {
        break missingId;
      }

      id = R.id.tv_voice_enlarge;
      RTextView tvVoiceEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceEnlarge == null) {
        break missingId;
      }

      id = R.id.tv_voice_enlarge_clearness;
      RTextView tvVoiceEnlargeClearness = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceEnlargeClearness == null) {
        break missingId;
      }

      id = R.id.tv_voice_enlarge_comfort;
      RTextView tvVoiceEnlargeComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceEnlargeComfort == null) {
        break missingId;
      }

      id = R.id.tv_wind_noise;
      RTextView tvWindNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNoise == null) {
        break missingId;
      }

      id = R.id.tv_zhonggaopin;
      RTextView tvZhonggaopin = ViewBindings.findChildViewById(rootView, id);
      if (tvZhonggaopin == null) {
        break missingId;
      }

      id = R.id.tv_zhonggaopin_percent;
      RTextView tvZhonggaopinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZhonggaopinPercent == null) {
        break missingId;
      }

      id = R.id.tv_zhongpin;
      RTextView tvZhongpin = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongpin == null) {
        break missingId;
      }

      id = R.id.tv_zhongpin_percent;
      RTextView tvZhongpinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongpinPercent == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the null checks do not guard the cast, which
      // throws ClassCastException if rootView is not a FrameLayout.
      return new EarphoneFragmentEqualizerMaskBinding((FrameLayout) rootView, clEqualizerRight,
          llEarMenuFrequency, seekbarEqualizerHighFrequency, seekbarEqualizerLowFrequency,
          seekbarEqualizerMidFrequency, seekbarEqualizerMidHighFrequency, seekbarEqualizerNoise,
          seekbarImpactNoise, seekbarVoiceEnlarge, seekbarWindNoise, tvDenoise, tvDenoiseNum,
          tvDipin, tvDipinPercent, tvGaopin, tvGaopinPercent, tvImpactNoise, tvVoiceEnlarge,
          tvVoiceEnlargeClearness, tvVoiceEnlargeComfort, tvWindNoise, tvZhonggaopin,
          tvZhonggaopinPercent, tvZhongpin, tvZhongpinPercent);
    }
    // Turns the numeric id of the first missing view into its resource name in package:id/entry
    // form, so the message points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
