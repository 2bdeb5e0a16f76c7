/*
 * Inflates the app_activity_item_nat_detail layout and keeps typed references to twenty-seven of
 * its views plus the LinearLayout root. Both inflate overloads end in bind. bind looks up every
 * required id in a fixed order. It then either builds the instance with every view found, or
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * set once, so callers can read them without null checks, while the views themselves stay part of
 * the inflated hierarchy.
 */
package com.selritec.healthApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;
import com.selritec.healthApp.R;

/**
 * Instances come only from bind, through the private constructor, so a held reference always has
 * every field set.
 */
public final class AppActivityItemNatDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class, and
   * that cast throws ClassCastException when the layout's top element is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointAppointDateInfo;

  @NonNull
  public final TextView appointAppointDateTv;

  @NonNull
  public final TextView appointAppointPeriodInfo;

  @NonNull
  public final TextView appointAppointPeriodTv;

  @NonNull
  public final TextView appointAppointSamplingPointInfo;

  @NonNull
  public final TextView appointAppointSamplingPointTv;

  @NonNull
  public final TextView appointAppointTimeInfo;

  @NonNull
  public final TextView appointAppointTimeTv;

  @NonNull
  public final NestedScrollView appointDetailLayout;

  @NonNull
  public final TextView appointEnd;

  @NonNull
  public final TextView appointInfo;

  @NonNull
  public final TextView appointPerson;

  @NonNull
  public final TextView appointPersonIdcard;

  @NonNull
  public final TextView appointPersonName;

  @NonNull
  public final ImageView appointQrcode;

  @NonNull
  public final TextView appointQrcodeTips;

  @NonNull
  public final TextView appointResultStatusInfo;

  @NonNull
  public final ImageView appointStatusIg;

  @NonNull
  public final LinearLayout appointStatusLayout;

  @NonNull
  public final ImageView appointStatusSmallIg;

  @NonNull
  public final TextView appointTips;

  @NonNull
  public final TextView appointTips2;

  @NonNull
  public final RConstraintLayout appointTipsLayout;

  @NonNull
  public final Button btnCancelAppiont;

  @NonNull
  public final RView tipsLine;

  @NonNull
  public final Toolbar title;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument as given. The parameter order has to match the argument order in bind,
   * because many neighbouring parameters share the type TextView and a swap would compile yet wire
   * the wrong view to a field.
   */
  private AppActivityItemNatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointAppointDateInfo, @NonNull TextView appointAppointDateTv,
      @NonNull TextView appointAppointPeriodInfo, @NonNull TextView appointAppointPeriodTv,
      @NonNull TextView appointAppointSamplingPointInfo,
      @NonNull TextView appointAppointSamplingPointTv, @NonNull TextView appointAppointTimeInfo,
      @NonNull TextView appointAppointTimeTv, @NonNull NestedScrollView appointDetailLayout,
      @NonNull TextView appointEnd, @NonNull TextView appointInfo, @NonNull TextView appointPerson,
      @NonNull TextView appointPersonIdcard, @NonNull TextView appointPersonName,
      @NonNull ImageView appointQrcode, @NonNull TextView appointQrcodeTips,
      @NonNull TextView appointResultStatusInfo, @NonNull ImageView appointStatusIg,
      @NonNull LinearLayout appointStatusLayout, @NonNull ImageView appointStatusSmallIg,
      @NonNull TextView appointTips, @NonNull TextView appointTips2,
      @NonNull RConstraintLayout appointTipsLayout, @NonNull Button btnCancelAppiont,
      @NonNull RView tipsLine, @NonNull Toolbar title, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appointAppointDateInfo = appointAppointDateInfo;
    this.appointAppointDateTv = appointAppointDateTv;
    this.appointAppointPeriodInfo = appointAppointPeriodInfo;
    this.appointAppointPeriodTv = appointAppointPeriodTv;
    this.appointAppointSamplingPointInfo = appointAppointSamplingPointInfo;
    this.appointAppointSamplingPointTv = appointAppointSamplingPointTv;
    this.appointAppointTimeInfo = appointAppointTimeInfo;
    this.appointAppointTimeTv = appointAppointTimeTv;
    this.appointDetailLayout = appointDetailLayout;
    this.appointEnd = appointEnd;
    this.appointInfo = appointInfo;
    this.appointPerson = appointPerson;
    this.appointPersonIdcard = appointPersonIdcard;
    this.appointPersonName = appointPersonName;
    this.appointQrcode = appointQrcode;
    this.appointQrcodeTips = appointQrcodeTips;
    this.appointResultStatusInfo = appointResultStatusInfo;
    this.appointStatusIg = appointStatusIg;
    this.appointStatusLayout = appointStatusLayout;
    this.appointStatusSmallIg = appointStatusSmallIg;
    this.appointTips = appointTips;
    this.appointTips2 = appointTips2;
    this.appointTipsLayout = appointTipsLayout;
    this.btnCancelAppiont = btnCancelAppiont;
    this.tipsLine = tipsLine;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was handed to bind, the top of the inflated hierarchy, and the same
   * object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so layout
   * attributes on the root element are not applied; the three-argument form should be used when a
   * container is known.
   */
  @NonNull
  public static AppActivityItemNatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityItemNatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // matching layout parameters and the returned view is the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.app_activity_item_nat_detail, parent, false);
    // A parent is required when attachToParent is true; with a null parent this branch throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so when a required view is missing the root is already inside
    // the parent by the time bind throws.
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated by other means; the lookups below only need each required
   * id to exist under rootView with the expected view class.
   */
  @NonNull
  public static AppActivityItemNatDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the unmatched resource. Example: if appoint_appointDate_info is found but
    // appoint_appointDate_tv is not, id equals R.id.appoint_appointDate_tv at the break, and the
    // exception message names that entry.
    missingId: {
      id = R.id.appoint_appointDate_info;
      // The lookup's generic result is cast to TextView on assignment, so a view with this id but
      // a different class throws ClassCastException here instead of breaking out of the block.
      TextView appointAppointDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointDateInfo == null) {
        break missingId;
      }

      id = R.id.appoint_appointDate_tv;
      TextView appointAppointDateTv = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointDateTv == null) {
        break missingId;
      }

      id = R.id.appoint_appointPeriod_info;
      TextView appointAppointPeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointPeriodInfo == null) {
        break missingId;
      }

      id = R.id.appoint_appointPeriod_tv;
      TextView appointAppointPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointPeriodTv == null) {
        break missingId;
      }

      id = R.id.appoint_appointSamplingPoint_info;
      TextView appointAppointSamplingPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointSamplingPointInfo == null) {
        break missingId;
      }

      id = R.id.appoint_appointSamplingPoint_tv;
      TextView appointAppointSamplingPointTv = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointSamplingPointTv == null) {
        break missingId;
      }

      id = R.id.appoint_appointTime_info;
      TextView appointAppointTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointTimeInfo == null) {
        break missingId;
      }

      id = R.id.appoint_appointTime_tv;
      TextView appointAppointTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (appointAppointTimeTv == null) {
        break missingId;
      }

      // The scroll container is looked up by id like the other views, so how deeply it is nested
      // does not matter; only the id and the class have to match.
      id = R.id.appoint_detail_layout;
      NestedScrollView appointDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointDetailLayout == null) {
        break missingId;
      }

      id = R.id.appoint_end;
      TextView appointEnd = ViewBindings.findChildViewById(rootView, id);
      if (appointEnd == null) {
        break missingId;
      }

      id = R.id.appoint_info;
      TextView appointInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointInfo == null) {
        break missingId;
      }

      id = R.id.appoint_person;
      TextView appointPerson = ViewBindings.findChildViewById(rootView, id);
      if (appointPerson == null) {
        break missingId;
      }

      id = R.id.appoint_person_idcard;
      TextView appointPersonIdcard = ViewBindings.findChildViewById(rootView, id);
      if (appointPersonIdcard == null) {
        break missingId;
      }

      id = R.id.appoint_person_name;
      TextView appointPersonName = ViewBindings.findChildViewById(rootView, id);
      if (appointPersonName == null) {
        break missingId;
      }

      id = R.id.appoint_qrcode;
      ImageView appointQrcode = ViewBindings.findChildViewById(rootView, id);
      if (appointQrcode == null) {
        break missingId;
      }

      id = R.id.appoint_qrcode_tips;
      TextView appointQrcodeTips = ViewBindings.findChildViewById(rootView, id);
      if (appointQrcodeTips == null) {
        break missingId;
      }

      id = R.id.appoint_result_status_info;
      TextView appointResultStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (appointResultStatusInfo == null) {
        break missingId;
      }

      id = R.id.appoint_status_ig;
      ImageView appointStatusIg = ViewBindings.findChildViewById(rootView, id);
      if (appointStatusIg == null) {
        break missingId;
      }

      id = R.id.appoint_status_layout;
      LinearLayout appointStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointStatusLayout == null) {
        break missingId;
      }

      id = R.id.appoint_status_small_ig;
      ImageView appointStatusSmallIg = ViewBindings.findChildViewById(rootView, id);
      if (appointStatusSmallIg == null) {
        break missingId;
      }

      id = R.id.appoint_tips;
      TextView appointTips = ViewBindings.findChildViewById(rootView, id);
      if (appointTips == null) {
        break missingId;
      }

      id = R.id.appoint_tips2;
      TextView appointTips2 = ViewBindings.findChildViewById(rootView, id);
      if (appointTips2 == null) {
        break missingId;
      }

      id = R.id.appoint_tips_layout;
      RConstraintLayout appointTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointTipsLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel_appiont;
      Button btnCancelAppiont = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAppiont == null) {
        break missingId;
      }

      id = R.id.tips_line;
      RView tipsLine = ViewBindings.findChildViewById(rootView, id);
      if (tipsLine == null) {
        break missingId;
      }

      // Bound as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar carrying
      // this id would fail the assignment cast.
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

      // Reached only when all twenty-seven lookups returned a view; the root itself is not
      // searched for but cast directly.
      return new AppActivityItemNatDetailBinding((LinearLayout) rootView, appointAppointDateInfo,
          appointAppointDateTv, appointAppointPeriodInfo, appointAppointPeriodTv,
          appointAppointSamplingPointInfo, appointAppointSamplingPointTv, appointAppointTimeInfo,
          appointAppointTimeTv, appointDetailLayout, appointEnd, appointInfo, appointPerson,
          appointPersonIdcard, appointPersonName, appointQrcode, appointQrcodeTips,
          appointResultStatusInfo, appointStatusIg, appointStatusLayout, appointStatusSmallIg,
          appointTips, appointTips2, appointTipsLayout, btnCancelAppiont, tipsLine, title, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, a layout lacking only
    // appoint_end produces the prefix plus the entry name for appoint_end.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
