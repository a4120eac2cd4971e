package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.onboarding.R;

/**
 * Binds the account-created layout; all checked children, including several not kept in fields,
 * must be present.
 */
public final class ActivityOnboardingAccountCreatedBinding {
  public final ConstraintLayout rootView;

  public final TextView accountCreatedSubtitle;

  public final TextView accountCreatedTitle;

  public final ImageView feedbackFailedImage;

  public final ProgressBar feedbackProgressIndicator;

  public final AppCompatButton feedbackRetryButton;

  public final AppCompatButton feedbackStartParkingButton;

  public final ImageView feedbackSuccessImage;

  public final LayoutToolbarBinding toolbarLayout;

  public ActivityOnboardingAccountCreatedBinding(ConstraintLayout rootView,
      TextView accountCreatedSubtitle, TextView accountCreatedTitle,
      ImageView feedbackFailedImage, ProgressBar feedbackProgressIndicator,
      AppCompatButton feedbackRetryButton,
      AppCompatButton feedbackStartParkingButton, ImageView feedbackSuccessImage,
      LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountCreatedSubtitle = accountCreatedSubtitle;
    this.accountCreatedTitle = accountCreatedTitle;
    this.feedbackFailedImage = feedbackFailedImage;
    this.feedbackProgressIndicator = feedbackProgressIndicator;
    this.feedbackRetryButton = feedbackRetryButton;
    this.feedbackStartParkingButton = feedbackStartParkingButton;
    this.feedbackSuccessImage = feedbackSuccessImage;
    this.toolbarLayout = toolbarLayout;
  }

  public static ActivityOnboardingAccountCreatedBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller adds rootView to its hierarchy.
    View rootView = inflater.inflate(R.layout.activity_onboarding_account_created, null, false);
    // Required children are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.account_created_subtitle;
      TextView accountCreatedSubtitle = (TextView) ViewBindings.a(id, rootView);
      if (accountCreatedSubtitle == null) {
        break missingId;
      }

      id = R.id.account_created_title;
      TextView accountCreatedTitle = (TextView) ViewBindings.a(id, rootView);
      if (accountCreatedTitle == null) {
        break missingId;
      }

      // The barrier, both guidelines and icon_group are checked for presence only; nothing keeps a
      // reference to them.
      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = (Barrier) ViewBindings.a(id, rootView);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.a(id, rootView);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.icon_group;
      FrameLayout iconGroup = (FrameLayout) ViewBindings.a(id, rootView);
      if (iconGroup == null) {
        break missingId;
      }

      // From here the ids carry an onboarding_ prefix that the field names omit, e.g.
      // feedbackRetryButton comes from onboarding_feedback_retry.
      id = R.id.onboarding_feedback_failed_image;
      ImageView feedbackFailedImage = (ImageView) ViewBindings.a(id, rootView);
      if (feedbackFailedImage == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_progress_indicator;
      ProgressBar feedbackProgressIndicator = (ProgressBar) ViewBindings.a(id, rootView);
      if (feedbackProgressIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_retry;
      // The view under this id must be an AppCompatButton or a subclass, or the cast throws before
      // the null check.
      AppCompatButton feedbackRetryButton = (AppCompatButton) ViewBindings.a(id, rootView);
      if (feedbackRetryButton == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_start_parking;
      AppCompatButton feedbackStartParkingButton = (AppCompatButton) ViewBindings.a(id, rootView);
      if (feedbackStartParkingButton == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_success_image;
      ImageView feedbackSuccessImage = (ImageView) ViewBindings.a(id, rootView);
      if (feedbackSuccessImage == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.a(id, rootView);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.a(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's wrapper binding is kept; the raw included view is dropped after bind.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityOnboardingAccountCreatedBinding((ConstraintLayout) rootView,
          accountCreatedSubtitle, accountCreatedTitle, feedbackFailedImage,
          feedbackProgressIndicator, feedbackRetryButton, feedbackStartParkingButton,
          feedbackSuccessImage, binding_toolbarLayout);
    }
    // Only a break reaches here, with id holding the first missing view in alphabetical lookup
    // order; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
