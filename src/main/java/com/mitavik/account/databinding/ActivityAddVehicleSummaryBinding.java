/*
 * Binds the add-vehicle summary layout. inflate builds the tree and hands its root to bind, which
 * resolves seventeen required ids in the declared order and returns one object holding every view.
 * Two ids point at included layouts: for these, the found view is passed to that layout's own
 * binding class and the field holds the resulting binding. Any missing id ends the lookups and
 * throws, so no partly filled binding is returned.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.banner.BannerView;

public final class ActivityAddVehicleSummaryBinding {
  /**
   * Kept for getRoot. It is the inflated layout root cast to FrameLayout, not the parent passed to
   * inflate.
   */
  private final FrameLayout rootView;

  /**
   * Binding of the included toolbar layout rather than a View; the toolbar's child views are
   * reached through its fields.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper contentFlipper;

  public final BannerView feedbackErrorLabel;

  public final TextView vehicleFeeText;

  public final LinearLayout planCostGroup;

  public final TextView vehicleMonthlyFeeText;

  public final TextView vehicleTotalMonthlyFeeText;

  public final LinearLayout monthlyFeeGroup;

  public final TextView monthlyFeeTitleText;

  public final TextView totalFeeText;

  public final LinearLayout billingUserInfoGroup;

  public final TextView billingUserNameText;

  public final TextView billingAddressText;

  public final TextView summaryTermsTitle;

  public final ProgressButton confirmButton;

  public final ErrorView errorBanner;

  /**
   * Binding of the included progress overlay, built from the view found at
   * submit_vehicle_progress.
   */
  public final ProgressOverlayBinding submitVehicleProgress;

  /**
   * Private, so bind is the one way to build this object. bind calls it only after all seventeen
   * lookups returned a view, so no field is null.
   */
  private ActivityAddVehicleSummaryBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper contentFlipper, BannerView feedbackErrorLabel, TextView vehicleFeeText, LinearLayout planCostGroup, TextView vehicleMonthlyFeeText, TextView vehicleTotalMonthlyFeeText, LinearLayout monthlyFeeGroup, TextView monthlyFeeTitleText, TextView totalFeeText, LinearLayout billingUserInfoGroup, TextView billingUserNameText, TextView billingAddressText, TextView summaryTermsTitle, ProgressButton confirmButton, ErrorView errorBanner, ProgressOverlayBinding submitVehicleProgress) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.contentFlipper = contentFlipper;
    this.feedbackErrorLabel = feedbackErrorLabel;
    this.vehicleFeeText = vehicleFeeText;
    this.planCostGroup = planCostGroup;
    this.vehicleMonthlyFeeText = vehicleMonthlyFeeText;
    this.vehicleTotalMonthlyFeeText = vehicleTotalMonthlyFeeText;
    this.monthlyFeeGroup = monthlyFeeGroup;
    this.monthlyFeeTitleText = monthlyFeeTitleText;
    this.totalFeeText = totalFeeText;
    this.billingUserInfoGroup = billingUserInfoGroup;
    this.billingUserNameText = billingUserNameText;
    this.billingAddressText = billingAddressText;
    this.summaryTermsTitle = summaryTermsTitle;
    this.confirmButton = confirmButton;
    this.errorBanner = errorBanner;
    this.submitVehicleProgress = submitVehicleProgress;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAddVehicleSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root itself, then adds that root to
   * parent by hand when attachToParent is true. A null parent combined with true fails at addView.
   */
  public static ActivityAddVehicleSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_vehicle_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id below rootView in the declared order. id is reassigned before every lookup so
   * that, after a break out of the labeled block, it still names the view that was not found.
   */
  public static ActivityAddVehicleSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the later lookups, so
      // that work is done even when a later id turns out missing and the call throws.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.feedback_error_label;
      BannerView feedbackErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_fee_text;
      TextView vehicleFeeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFeeText == null) {
        break missingId;
      }

      id = R.id.plan_cost_group;
      LinearLayout planCostGroup = ViewBindings.findChildViewById(rootView, id);
      if (planCostGroup == null) {
        break missingId;
      }

      id = R.id.vehicle_monthly_fee_text;
      TextView vehicleMonthlyFeeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMonthlyFeeText == null) {
        break missingId;
      }

      id = R.id.vehicle_total_monthly_fee_text;
      TextView vehicleTotalMonthlyFeeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTotalMonthlyFeeText == null) {
        break missingId;
      }

      id = R.id.monthly_fee_group;
      LinearLayout monthlyFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFeeGroup == null) {
        break missingId;
      }

      id = R.id.monthly_fee_title_text;
      TextView monthlyFeeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFeeTitleText == null) {
        break missingId;
      }

      id = R.id.total_fee_text;
      TextView totalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeText == null) {
        break missingId;
      }

      id = R.id.billing_user_info_group;
      LinearLayout billingUserInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingUserInfoGroup == null) {
        break missingId;
      }

      id = R.id.billing_user_name_text;
      TextView billingUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (billingUserNameText == null) {
        break missingId;
      }

      id = R.id.billing_address_text;
      TextView billingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressText == null) {
        break missingId;
      }

      id = R.id.summary_terms_title;
      TextView summaryTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTermsTitle == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_banner;
      ErrorView errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.submit_vehicle_progress;
      View submitVehicleProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitVehicleProgress == null) {
        break missingId;
      }
      // The overlay binding is built last, from the found view, and is passed to the constructor
      // in place of the raw view.
      ProgressOverlayBinding binding_submitVehicleProgress = ProgressOverlayBinding.bind(submitVehicleProgress);
      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ActivityAddVehicleSummaryBinding((FrameLayout) rootView, binding_toolbarLayout, contentFlipper, feedbackErrorLabel, vehicleFeeText, planCostGroup, vehicleMonthlyFeeText, vehicleTotalMonthlyFeeText, monthlyFeeGroup, monthlyFeeTitleText, totalFeeText, billingUserInfoGroup, billingUserNameText, billingAddressText, summaryTermsTitle, confirmButton, errorBanner, binding_submitVehicleProgress);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // billing_address_text gives a message ending in id/billing_address_text. The thrown type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
