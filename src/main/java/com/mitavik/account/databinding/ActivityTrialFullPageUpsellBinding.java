/*
 * Binds the views of the activity_trial_full_page_upsell layout: a toolbar binding, a flipper, a
 * scrolling content area with four texts, the error view, a progress button and a progress overlay
 * binding. inflate inflates the layout and hands the root to bind. bind then finds each child by
 * ID in declaration order. If any lookup returns null, bind stops and throws a
 * NullPointerException with that child's resource name, so no partly filled binding is ever
 * returned.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityTrialFullPageUpsellBinding {
  /**
   * Exposed through getRoot. It comes from casting the root passed to bind, so the layout must
   * have a FrameLayout at the top.
   */
  private final FrameLayout rootView;

  /**
   * Found under the trial_full_page_upsell_toolbar ID and wrapped with LayoutToolbarBinding.bind,
   * so the toolbar's inner views are reached through this field.
   */
  public final LayoutToolbarBinding trialFullPageUpsellToolbar;

  public final ViewFlipper viewFlipper;

  public final ScrollView content;

  public final TextView trialFullPageUpsellTitle;

  public final TextView trialFullPageUpsellSubtitle;

  public final TextView trialFullPageUpsellPricing;

  public final TextView trialFullPageUpsellDetails;

  public final ErrorView errorView;

  public final ProgressButton changeMembershipButton;

  /**
   * A nested ProgressOverlayBinding for the progress_layout element rather than the raw view.
   */
  public final ProgressOverlayBinding progressLayout;

  private ActivityTrialFullPageUpsellBinding(FrameLayout rootView, LayoutToolbarBinding trialFullPageUpsellToolbar, ViewFlipper viewFlipper, ScrollView content, TextView trialFullPageUpsellTitle, TextView trialFullPageUpsellSubtitle, TextView trialFullPageUpsellPricing, TextView trialFullPageUpsellDetails, ErrorView errorView, ProgressButton changeMembershipButton, ProgressOverlayBinding progressLayout) {
    this.rootView = rootView;
    this.trialFullPageUpsellToolbar = trialFullPageUpsellToolbar;
    this.viewFlipper = viewFlipper;
    this.content = content;
    this.trialFullPageUpsellTitle = trialFullPageUpsellTitle;
    this.trialFullPageUpsellSubtitle = trialFullPageUpsellSubtitle;
    this.trialFullPageUpsellPricing = trialFullPageUpsellPricing;
    this.trialFullPageUpsellDetails = trialFullPageUpsellDetails;
    this.errorView = errorView;
    this.changeMembershipButton = changeMembershipButton;
    this.progressLayout = progressLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTrialFullPageUpsellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTrialFullPageUpsellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, and a null parent
    // then throws a NullPointerException. Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_trial_full_page_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTrialFullPageUpsellBinding bind(View rootView) {
    int id;
    // Each lookup sets id first. A break therefore leaves the failing ID behind for the message
    // built after this block.
    missingId: {
      id = R.id.trial_full_page_upsell_toolbar;
      View trialFullPageUpsellToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trialFullPageUpsellToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_trialFullPageUpsellToolbar = LayoutToolbarBinding.bind(trialFullPageUpsellToolbar);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup result is assigned straight to ScrollView. A view of another type under this ID
      // throws a ClassCastException rather than the missing-view error.
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.trial_full_page_upsell_title;
      TextView trialFullPageUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (trialFullPageUpsellTitle == null) {
        break missingId;
      }

      id = R.id.trial_full_page_upsell_subtitle;
      TextView trialFullPageUpsellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trialFullPageUpsellSubtitle == null) {
        break missingId;
      }

      id = R.id.trial_full_page_upsell_pricing;
      TextView trialFullPageUpsellPricing = ViewBindings.findChildViewById(rootView, id);
      if (trialFullPageUpsellPricing == null) {
        break missingId;
      }

      id = R.id.trial_full_page_upsell_details;
      TextView trialFullPageUpsellDetails = ViewBindings.findChildViewById(rootView, id);
      if (trialFullPageUpsellDetails == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.change_membership_button;
      // Typed as ProgressButton, so the layout element under change_membership_button must be that
      // custom view or a subclass of it.
      ProgressButton changeMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View and then bound through ProgressOverlayBinding, like the toolbar
      // above.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressLayout = ProgressOverlayBinding.bind(progressLayout);
      // Reached only after all ten lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityTrialFullPageUpsellBinding((FrameLayout) rootView, binding_trialFullPageUpsellToolbar, viewFlipper, content, trialFullPageUpsellTitle, trialFullPageUpsellSubtitle, trialFullPageUpsellPricing, trialFullPageUpsellDetails, errorView, changeMembershipButton, binding_progressLayout);
    }
    // Runs only after a break. The message names the first missing view even when later ones are
    // absent too, because lookup stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
