/*
 * Holds typed references to the views of the earphone_widget_auditory_chart layout, whose root
 * must be a ConstraintLayout. Callers can inflate the layout through one of the two inflate
 * overloads, or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by resource ID and hands them to the private constructor. The binding keeps
 * no state beyond its final view fields, so once built it stays tied to that one view tree. If a
 * child is absent, bind stops at the first missing one and throws instead of returning a partial
 * binding.
 */
package com.selritec.earphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selritec.earphone.R;
import com.selritec.earphone.widget.Chartbar;

/**
 * 听力检测图表
 */
public final class EarphoneWidgetAuditoryChartBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ConstraintLayout because bind casts the root it is given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.cb1_5k, so this field name differs from its layout ID, unlike the other
   * eight Chartbar fields.
   */
  @NonNull
  public final Chartbar cb15k;

  @NonNull
  public final Chartbar cb1k;

  @NonNull
  public final Chartbar cb250;

  @NonNull
  public final Chartbar cb2k;

  @NonNull
  public final Chartbar cb3k;

  @NonNull
  public final Chartbar cb4k;

  @NonNull
  public final Chartbar cb500;

  @NonNull
  public final Chartbar cb6k;

  @NonNull
  public final Chartbar cb750;

  /**
   * Thirteen plain View fields follow; bind only checks that they exist, so any View subclass in
   * the layout satisfies them.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line10;

  @NonNull
  public final View line100;

  @NonNull
  public final View line110;

  @NonNull
  public final View line120;

  @NonNull
  public final View line20;

  @NonNull
  public final View line30;

  @NonNull
  public final View line40;

  @NonNull
  public final View line50;

  @NonNull
  public final View line60;

  @NonNull
  public final View line70;

  @NonNull
  public final View line80;

  @NonNull
  public final View line90;

  /**
   * Eight TextView fields follow; each ID must resolve to a TextView, or the generic lookup result
   * fails to cast when bind assigns it.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv120;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv40;

  @NonNull
  public final TextView tv60;

  @NonNull
  public final TextView tv80;

  @NonNull
  public final TextView tvdB;

  /**
   * Private, so instances only come from bind, which has already rejected every null lookup; the
   * constructor stores the references without further checks.
   */
  private EarphoneWidgetAuditoryChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chartbar cb15k, @NonNull Chartbar cb1k, @NonNull Chartbar cb250,
      @NonNull Chartbar cb2k, @NonNull Chartbar cb3k, @NonNull Chartbar cb4k,
      @NonNull Chartbar cb500, @NonNull Chartbar cb6k, @NonNull Chartbar cb750,
      @NonNull View line0, @NonNull View line10, @NonNull View line100, @NonNull View line110,
      @NonNull View line120, @NonNull View line20, @NonNull View line30, @NonNull View line40,
      @NonNull View line50, @NonNull View line60, @NonNull View line70, @NonNull View line80,
      @NonNull View line90, @NonNull TextView tv0, @NonNull TextView tv100, @NonNull TextView tv120,
      @NonNull TextView tv20, @NonNull TextView tv40, @NonNull TextView tv60,
      @NonNull TextView tv80, @NonNull TextView tvdB) {
    this.rootView = rootView;
    this.cb15k = cb15k;
    this.cb1k = cb1k;
    this.cb250 = cb250;
    this.cb2k = cb2k;
    this.cb3k = cb3k;
    this.cb4k = cb4k;
    this.cb500 = cb500;
    this.cb6k = cb6k;
    this.cb750 = cb750;
    this.line0 = line0;
    this.line10 = line10;
    this.line100 = line100;
    this.line110 = line110;
    this.line120 = line120;
    this.line20 = line20;
    this.line30 = line30;
    this.line40 = line40;
    this.line50 = line50;
    this.line60 = line60;
    this.line70 = line70;
    this.line80 = line80;
    this.line90 = line90;
    this.tv0 = tv0;
    this.tv100 = tv100;
    this.tv120 = tv120;
    this.tv20 = tv20;
    this.tv40 = tv40;
    this.tv60 = tv60;
    this.tv80 = tv80;
    this.tvdB = tvdB;
  }

  /**
   * Returns the same ConstraintLayout that bind received, ready to be used as a content view or
   * added as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the XML root's layout parameters
   * are not resolved against any parent.
   */
  @NonNull
  public static EarphoneWidgetAuditoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the parent is
   * dereferenced to add the inflated root.
   */
  @NonNull
  public static EarphoneWidgetAuditoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // needs. A given parent is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.earphone_widget_auditory_chart, parent, false);
    // Attaching by hand after inflation keeps the returned view as the inflated root rather than
    // the parent, which is what LayoutInflater would return with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. The root must be a
   * ConstraintLayout that contains all thirty required children.
   */
  @NonNull
  public static EarphoneWidgetAuditoryChartBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the labeled block is left early, it holds the ID
    // of the view that was not found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path;
    // only a complete set of successful lookups reaches the return.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported; for example,
      // if both cb250 and tv0 are absent, the message names cb250.
      id = R.id.cb1_5k;
      Chartbar cb15k = ViewBindings.findChildViewById(rootView, id);
      if (cb15k == null) {
        break missingId;
      }

      id = R.id.cb1k;
      Chartbar cb1k = ViewBindings.findChildViewById(rootView, id);
      if (cb1k == null) {
        break missingId;
      }

      id = R.id.cb250;
      Chartbar cb250 = ViewBindings.findChildViewById(rootView, id);
      if (cb250 == null) {
        break missingId;
      }

      id = R.id.cb2k;
      Chartbar cb2k = ViewBindings.findChildViewById(rootView, id);
      if (cb2k == null) {
        break missingId;
      }

      id = R.id.cb3k;
      Chartbar cb3k = ViewBindings.findChildViewById(rootView, id);
      if (cb3k == null) {
        break missingId;
      }

      id = R.id.cb4k;
      Chartbar cb4k = ViewBindings.findChildViewById(rootView, id);
      if (cb4k == null) {
        break missingId;
      }

      id = R.id.cb500;
      Chartbar cb500 = ViewBindings.findChildViewById(rootView, id);
      if (cb500 == null) {
        break missingId;
      }

      id = R.id.cb6k;
      Chartbar cb6k = ViewBindings.findChildViewById(rootView, id);
      if (cb6k == null) {
        break missingId;
      }

      id = R.id.cb750;
      Chartbar cb750 = ViewBindings.findChildViewById(rootView, id);
      if (cb750 == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line100;
      View line100 = ViewBindings.findChildViewById(rootView, id);
      if (line100 == null) {
        break missingId;
      }

      id = R.id.line110;
      View line110 = ViewBindings.findChildViewById(rootView, id);
      if (line110 == null) {
        break missingId;
      }

      id = R.id.line120;
      View line120 = ViewBindings.findChildViewById(rootView, id);
      if (line120 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = ViewBindings.findChildViewById(rootView, id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line30;
      View line30 = ViewBindings.findChildViewById(rootView, id);
      if (line30 == null) {
        break missingId;
      }

      id = R.id.line40;
      View line40 = ViewBindings.findChildViewById(rootView, id);
      if (line40 == null) {
        break missingId;
      }

      id = R.id.line50;
      View line50 = ViewBindings.findChildViewById(rootView, id);
      if (line50 == null) {
        break missingId;
      }

      id = R.id.line60;
      View line60 = ViewBindings.findChildViewById(rootView, id);
      if (line60 == null) {
        break missingId;
      }

      id = R.id.line70;
      View line70 = ViewBindings.findChildViewById(rootView, id);
      if (line70 == null) {
        break missingId;
      }

      id = R.id.line80;
      View line80 = ViewBindings.findChildViewById(rootView, id);
      if (line80 == null) {
        break missingId;
      }

      id = R.id.line90;
      View line90 = ViewBindings.findChildViewById(rootView, id);
      if (line90 == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv120;
      TextView tv120 = ViewBindings.findChildViewById(rootView, id);
      if (tv120 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv40;
      TextView tv40 = ViewBindings.findChildViewById(rootView, id);
      if (tv40 == null) {
        break missingId;
      }

      id = R.id.tv60;
      TextView tv60 = ViewBindings.findChildViewById(rootView, id);
      if (tv60 == null) {
        break missingId;
      }

      id = R.id.tv80;
      TextView tv80 = ViewBindings.findChildViewById(rootView, id);
      if (tv80 == null) {
        break missingId;
      }

      id = R.id.tvdB;
      TextView tvdB = ViewBindings.findChildViewById(rootView, id);
      if (tvdB == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // every child was found.
      return new EarphoneWidgetAuditoryChartBinding((ConstraintLayout) rootView, cb15k, cb1k, cb250,
          cb2k, cb3k, cb4k, cb500, cb6k, cb750, line0, line10, line100, line110, line120, line20,
          line30, line40, line50, line60, line70, line80, line90, tv0, tv100, tv120, tv20, tv40,
          tv60, tv80, tvdB);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like ":id/line40" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
