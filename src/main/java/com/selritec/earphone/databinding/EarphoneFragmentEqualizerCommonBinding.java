/*
 * Wraps one inflated equalizer layout and exposes its 25 views as typed, final fields, so callers
 * never look views up by id themselves. inflate creates the layout under an optional parent and
 * hands the root to bind. bind looks up every required child, and only then calls the private
 * constructor. So any instance a caller receives has every field filled. If a view is absent, bind
 * throws instead of returning a partial object. Instances keep no other state and change nothing
 * after construction.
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
 * Fields are public and final, so callers read them directly. They stay bound to the views of one
 * inflated root for the life of the instance.
 */
public final class EarphoneFragmentEqualizerCommonBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how the ViewBinding interface exposes the
   * layout's top view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both layout containers are required like every other view here; bind fails if either id is
   * absent from the layout.
   */
  @NonNull
  public final RConstraintLayout clEqualizerLeft;

  @NonNull
  public final RLinearLayout llEarMenuFrequency;

  /**
   * The four SaiSeekbar fields are declared alphabetically (high, low, mid, mid-high). That order
   * need not match the bars' order on screen.
   */
  @NonNull
  public final SaiSeekbar seekbarEqualizerHighFrequency;

  @NonNull
  public final SaiSeekbar seekbarEqualizerLowFrequency;

  @NonNull
  public final SaiSeekbar seekbarEqualizerMidFrequency;

  @NonNull
  public final SaiSeekbar seekbarEqualizerMidHighFrequency;

  /**
   * The four IndicatorSeekBar fields use a different seek bar type from the SaiSeekbar group. Code
   * that reads or sets their progress must use each library's own API.
   */
  @NonNull
  public final IndicatorSeekBar seekbarEqualizerNoise;

  @NonNull
  public final IndicatorSeekBar seekbarImpactNoise;

  @NonNull
  public final IndicatorSeekBar seekbarVoiceEnlarge;

  @NonNull
  public final IndicatorSeekBar seekbarWindNoise;

  /**
   * The fifteen RTextView fields are looked up in this same declaration order inside bind, which
   * decides which missing id is reported first.
   */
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
   * Private, so bind is the only path to an instance, and it calls this only after all 25 lookups
   * succeeded. The argument order must match the call in bind exactly. Reordering parameters of
   * the same type would silently swap views, not fail to compile.
   */
  private EarphoneFragmentEqualizerCommonBinding(@NonNull FrameLayout rootView,
      @NonNull RConstraintLayout clEqualizerLeft, @NonNull RLinearLayout llEarMenuFrequency,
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
    this.clEqualizerLeft = clEqualizerLeft;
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
   * Returns the same FrameLayout that bind received, not a parent passed to inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarphoneFragmentEqualizerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Layout params from the XML root are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarphoneFragmentEqualizerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.earphone_fragment_equalizer_common, parent, false);
    // Attachment is done by hand after inflation. A true flag therefore requires a non-null
    // parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so lookups see the complete inflated tree either way.
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree. It must contain all 25 ids, and its root must be a
   * FrameLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static EarphoneFragmentEqualizerCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: every failed check breaks out past the return statement, jumping straight to
    // the error path below with id still holding the failed lookup.
    missingId: {
      id = R.id.cl_equalizer_left;
      // The lookup searches inside rootView's hierarchy and returns null rather than throwing when
      // the id is absent.
      RConstraintLayout clEqualizerLeft = ViewBindings.findChildViewById(rootView, id);
      if (clEqualizerLeft == null) {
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

      // From here the text views follow. A null at any step stops the whole bind; later lookups
      // are not attempted.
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

      // Example: if tv_gaopin is absent, the first 14 lookups succeed, id is set to
      // R.id.tv_gaopin, the check breaks, and the exception names tv_gaopin.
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

      // Reached only when no check broke out, so every argument is non-null here; the cast is the
      // last point where bind can still fail.
      return new EarphoneFragmentEqualizerCommonBinding((FrameLayout) rootView, clEqualizerLeft,
          llEarMenuFrequency, seekbarEqualizerHighFrequency, seekbarEqualizerLowFrequency,
          seekbarEqualizerMidFrequency, seekbarEqualizerMidHighFrequency, seekbarEqualizerNoise,
          seekbarImpactNoise, seekbarVoiceEnlarge, seekbarWindNoise, tvDenoise, tvDenoiseNum,
          tvDipin, tvDipinPercent, tvGaopin, tvGaopinPercent, tvImpactNoise, tvVoiceEnlarge,
          tvVoiceEnlargeClearness, tvVoiceEnlargeComfort, tvWindNoise, tvZhonggaopin,
          tvZhonggaopinPercent, tvZhongpin, tvZhongpinPercent);
    }
    // Resolves the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time. Otherwise a caller
    // would later hit a null field that was declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
