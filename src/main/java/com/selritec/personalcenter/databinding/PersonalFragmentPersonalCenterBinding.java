/*
 * Gives typed fields for the views of the personal center fragment layout. inflate builds the view
 * tree from R.layout.personal_fragment_personal_center and passes its root to bind. bind looks up
 * all twenty-eight child views by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded. If any lookup returns null, bind throws instead of returning a
 * partial binding, so an instance always holds every view. getRoot hands back the ConstraintLayout
 * that the rest of the tree hangs from.
 */
package com.selritec.personalcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.StatusView;
import com.selritec.personalcenter.R;

public final class PersonalFragmentPersonalCenterBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot. bind obtains it by casting
     * the view it was given, not through an id lookup like the other fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once in the constructor, so a binding points at the
     * same view objects for its whole life. Inflating the layout again needs a new binding.
     */
    @NonNull
    public final RLinearLayout flSetContent;

    @NonNull
    public final RLinearLayout flSetSet;

    /**
     * Typed as plain View, so the lookup for R.id.guideline accepts whatever view class carries
     * that id.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final AppCompatImageView ivAboutus;

    @NonNull
    public final AppCompatImageView ivFaceback;

    @NonNull
    public final AppCompatImageView ivMember;

    @NonNull
    public final AppCompatImageView ivOnTrial;

    @NonNull
    public final RTextView ivPersonalSetEdit;

    @NonNull
    public final AppCompatImageView ivPurchaseRecord;

    @NonNull
    public final AppCompatImageView ivRedeemCode;

    @NonNull
    public final AppCompatImageView ivSaicardBenefit;

    @NonNull
    public final AppCompatImageView ivSet;

    @NonNull
    public final AppCompatImageView ivUserAgreement;

    @NonNull
    public final AppCompatImageView ivVipState;

    @NonNull
    public final ConstraintLayout purchaseMemberLayout;

    @NonNull
    public final RelativeLayout rlMemberRedeemCode;

    @NonNull
    public final RRelativeLayout rlPersonalHeader;

    @NonNull
    public final RelativeLayout rlPurchaseWriting;

    @NonNull
    public final RelativeLayout rlSaicardBenefit;

    @NonNull
    public final RelativeLayout rlTransAboutus;

    @NonNull
    public final RelativeLayout rlTransFaceback;

    @NonNull
    public final RelativeLayout rlTransSet;

    @NonNull
    public final RelativeLayout rlTransUserAgreement;

    @NonNull
    public final StatusView statusBar;

    @NonNull
    public final AppCompatTextView tvPersonalMine;

    @NonNull
    public final AppCompatTextView tvPersonalSetName;

    @NonNull
    public final AppCompatTextView tvPersonalSetPhone;

    @NonNull
    public final TextView tvSaiCardRemain;

    /**
     * Only stores its arguments; all null checks happen in bind before this runs. The call in bind
     * passes views by position, and many neighbouring parameters share a type (several
     * AppCompatImageView and RelativeLayout in a row). Swapping two of them would still compile
     * but would wire a field to the wrong view.
     */
    private PersonalFragmentPersonalCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RLinearLayout flSetContent, @NonNull RLinearLayout flSetSet, @NonNull View guideline,
            @NonNull AppCompatImageView ivAboutus, @NonNull AppCompatImageView ivFaceback,
            @NonNull AppCompatImageView ivMember, @NonNull AppCompatImageView ivOnTrial,
            @NonNull RTextView ivPersonalSetEdit, @NonNull AppCompatImageView ivPurchaseRecord,
            @NonNull AppCompatImageView ivRedeemCode, @NonNull AppCompatImageView ivSaicardBenefit,
            @NonNull AppCompatImageView ivSet, @NonNull AppCompatImageView ivUserAgreement,
            @NonNull AppCompatImageView ivVipState, @NonNull ConstraintLayout purchaseMemberLayout,
            @NonNull RelativeLayout rlMemberRedeemCode, @NonNull RRelativeLayout rlPersonalHeader,
            @NonNull RelativeLayout rlPurchaseWriting, @NonNull RelativeLayout rlSaicardBenefit,
            @NonNull RelativeLayout rlTransAboutus, @NonNull RelativeLayout rlTransFaceback,
            @NonNull RelativeLayout rlTransSet, @NonNull RelativeLayout rlTransUserAgreement,
            @NonNull StatusView statusBar, @NonNull AppCompatTextView tvPersonalMine,
            @NonNull AppCompatTextView tvPersonalSetName, @NonNull AppCompatTextView tvPersonalSetPhone,
            @NonNull TextView tvSaiCardRemain) {
        this.rootView = rootView;
        this.flSetContent = flSetContent;
        this.flSetSet = flSetSet;
        this.guideline = guideline;
        this.ivAboutus = ivAboutus;
        this.ivFaceback = ivFaceback;
        this.ivMember = ivMember;
        this.ivOnTrial = ivOnTrial;
        this.ivPersonalSetEdit = ivPersonalSetEdit;
        this.ivPurchaseRecord = ivPurchaseRecord;
        this.ivRedeemCode = ivRedeemCode;
        this.ivSaicardBenefit = ivSaicardBenefit;
        this.ivSet = ivSet;
        this.ivUserAgreement = ivUserAgreement;
        this.ivVipState = ivVipState;
        this.purchaseMemberLayout = purchaseMemberLayout;
        this.rlMemberRedeemCode = rlMemberRedeemCode;
        this.rlPersonalHeader = rlPersonalHeader;
        this.rlPurchaseWriting = rlPurchaseWriting;
        this.rlSaicardBenefit = rlSaicardBenefit;
        this.rlTransAboutus = rlTransAboutus;
        this.rlTransFaceback = rlTransFaceback;
        this.rlTransSet = rlTransSet;
        this.rlTransUserAgreement = rlTransUserAgreement;
        this.statusBar = statusBar;
        this.tvPersonalMine = tvPersonalMine;
        this.tvPersonalSetName = tvPersonalSetName;
        this.tvPersonalSetPhone = tvPersonalSetPhone;
        this.tvSaiCardRemain = tvSaiCardRemain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's own
        // class without casting.
        return rootView;
    }

    @NonNull
    public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no LayoutParams from a
        // parent. The caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. With false, inflate returns the
        // layout's own root rather than the parent, which is the view bind needs, while a non-null
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.personal_fragment_personal_center, parent, false);
        // attachToParent true requires a non-null parent; with a null parent this branch throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout lacking a required view fails with
        // the same exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static PersonalFragmentPersonalCenterBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is declared outside the labeled block so the
        // code after the block can still read which id failed.
        int id;
        // Every null lookup breaks out of this block, skipping the return. Falling out of the
        // block therefore always means a view was missing, and the code after it reports id.
        // Lookups run in field order and stop at the first miss, so only one missing id is
        // reported even when several are absent.
        missingId: {
            id = R.id.fl_set_content;
            // findChildViewById is generic, so its result is cast to RLinearLayout at this
            // assignment. A view of another class under this id throws ClassCastException rather
            // than returning null.
            RLinearLayout flSetContent = ViewBindings.findChildViewById(rootView, id);
            if (flSetContent == null) {
                break missingId;
            }

            id = R.id.fl_set_set;
            RLinearLayout flSetSet = ViewBindings.findChildViewById(rootView, id);
            if (flSetSet == null) {
                break missingId;
            }

            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_aboutus;
            AppCompatImageView ivAboutus = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutus == null) {
                break missingId;
            }

            id = R.id.iv_faceback;
            AppCompatImageView ivFaceback = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceback == null) {
                break missingId;
            }

            id = R.id.iv_member;
            AppCompatImageView ivMember = ViewBindings.findChildViewById(rootView, id);
            if (ivMember == null) {
                break missingId;
            }

            id = R.id.iv_on_trial;
            AppCompatImageView ivOnTrial = ViewBindings.findChildViewById(rootView, id);
            if (ivOnTrial == null) {
                break missingId;
            }

            id = R.id.iv_personal_set_edit;
            RTextView ivPersonalSetEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonalSetEdit == null) {
                break missingId;
            }

            id = R.id.iv_purchase_record;
            AppCompatImageView ivPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivPurchaseRecord == null) {
                break missingId;
            }

            id = R.id.iv_redeem_code;
            AppCompatImageView ivRedeemCode = ViewBindings.findChildViewById(rootView, id);
            if (ivRedeemCode == null) {
                break missingId;
            }

            id = R.id.iv_saicard_benefit;
            AppCompatImageView ivSaicardBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivSaicardBenefit == null) {
                break missingId;
            }

            id = R.id.iv_set;
            AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.iv_user_agreement;
            AppCompatImageView ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAgreement == null) {
                break missingId;
            }

            id = R.id.iv_vip_state;
            AppCompatImageView ivVipState = ViewBindings.findChildViewById(rootView, id);
            if (ivVipState == null) {
                break missingId;
            }

            id = R.id.purchase_member_layout;
            ConstraintLayout purchaseMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchaseMemberLayout == null) {
                break missingId;
            }

            id = R.id.rl_member_redeem_code;
            RelativeLayout rlMemberRedeemCode = ViewBindings.findChildViewById(rootView, id);
            if (rlMemberRedeemCode == null) {
                break missingId;
            }

            id = R.id.rl_personal_header;
            RRelativeLayout rlPersonalHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonalHeader == null) {
                break missingId;
            }

            id = R.id.rl_purchase_writing;
            RelativeLayout rlPurchaseWriting = ViewBindings.findChildViewById(rootView, id);
            if (rlPurchaseWriting == null) {
                break missingId;
            }

            id = R.id.rl_saicard_benefit;
            RelativeLayout rlSaicardBenefit = ViewBindings.findChildViewById(rootView, id);
            if (rlSaicardBenefit == null) {
                break missingId;
            }

            id = R.id.rl_trans_aboutus;
            RelativeLayout rlTransAboutus = ViewBindings.findChildViewById(rootView, id);
            if (rlTransAboutus == null) {
                break missingId;
            }

            id = R.id.rl_trans_faceback;
            RelativeLayout rlTransFaceback = ViewBindings.findChildViewById(rootView, id);
            if (rlTransFaceback == null) {
                break missingId;
            }

            id = R.id.rl_trans_set;
            RelativeLayout rlTransSet = ViewBindings.findChildViewById(rootView, id);
            if (rlTransSet == null) {
                break missingId;
            }

            // Example: if the layout lacks rl_trans_user_agreement, the twenty-two lookups before
            // this one succeed and id is left at R.id.rl_trans_user_agreement. The break then
            // skips the remaining five lookups, and the thrown message names that id.
            id = R.id.rl_trans_user_agreement;
            RelativeLayout rlTransUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rlTransUserAgreement == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_personal_mine;
            AppCompatTextView tvPersonalMine = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalMine == null) {
                break missingId;
            }

            id = R.id.tv_personal_set_name;
            AppCompatTextView tvPersonalSetName = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalSetName == null) {
                break missingId;
            }

            id = R.id.tv_personal_set_phone;
            AppCompatTextView tvPersonalSetPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalSetPhone == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all twenty-eight views were found.
            id = R.id.tvSaiCardRemain;
            TextView tvSaiCardRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvSaiCardRemain == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout. That check happens only after all child lookups have succeeded.
            return new PersonalFragmentPersonalCenterBinding((ConstraintLayout) rootView, flSetContent, flSetSet,
                    guideline, ivAboutus, ivFaceback, ivMember, ivOnTrial, ivPersonalSetEdit, ivPurchaseRecord,
                    ivRedeemCode, ivSaicardBenefit, ivSet, ivUserAgreement, ivVipState, purchaseMemberLayout,
                    rlMemberRedeemCode, rlPersonalHeader, rlPurchaseWriting, rlSaicardBenefit, rlTransAboutus,
                    rlTransFaceback, rlTransSet, rlTransUserAgreement, statusBar, tvPersonalMine, tvPersonalSetName,
                    tvPersonalSetPhone, tvSaiCardRemain);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.selritec.personalcenter:id/iv_set". That form is easier to trace than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing null was dereferenced. It reports
        // that the layout lacks a view this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
