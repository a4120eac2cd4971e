/*
 * Binds the activity_onboarding_account_created layout: a ConstraintLayout with title and subtitle
 * texts, success and failure images, a progress bar, retry and start-parking buttons, and an
 * included toolbar held as a LayoutToolbarBinding. The one-argument inflate performs its own
 * lookups and also demands a barrier, two guidelines and an icon-group FrameLayout, all of which
 * it discards. The three-argument inflate hands the root to bind, which checks only the eight
 * stored children. Both paths stop at the first missing id and throw a NullPointerException naming
 * it.
 */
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
import android.view.ViewGroup;

public final class ActivityOnboardingAccountCreatedBinding {
  public final ConstraintLayout rootView;

  public final TextView accountCreatedSubtitle;

  public final TextView accountCreatedTitle;

  public final ImageView onboardingFeedbackFailedImage;

  public final ProgressBar onboardingFeedbackProgressIndicator;

  public final AppCompatButton onboardingFeedbackRetry;

  public final AppCompatButton onboardingFeedbackStartParking;

  public final ImageView onboardingFeedbackSuccessImage;

  /**
   * Nested binding of the included toolbar, created by LayoutToolbarBinding.bind from the
   * toolbar_layout view.
   */
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Stores the references without checks. Only the static factories confirm the views exist, so
   * direct callers must pass the right views themselves.
   */
  public ActivityOnboardingAccountCreatedBinding(ConstraintLayout rootView,
      TextView accountCreatedSubtitle, TextView accountCreatedTitle,
      ImageView onboardingFeedbackFailedImage, ProgressBar onboardingFeedbackProgressIndicator,
      AppCompatButton onboardingFeedbackRetry,
      AppCompatButton onboardingFeedbackStartParking, ImageView onboardingFeedbackSuccessImage,
      LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountCreatedSubtitle = accountCreatedSubtitle;
    this.accountCreatedTitle = accountCreatedTitle;
    this.onboardingFeedbackFailedImage = onboardingFeedbackFailedImage;
    this.onboardingFeedbackProgressIndicator = onboardingFeedbackProgressIndicator;
    this.onboardingFeedbackRetry = onboardingFeedbackRetry;
    this.onboardingFeedbackStartParking = onboardingFeedbackStartParking;
    this.onboardingFeedbackSuccessImage = onboardingFeedbackSuccessImage;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Builds the binding from a freshly inflated root without delegating to bind.
   */
  public static ActivityOnboardingAccountCreatedBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root's XML layout params are not applied by a container and the
    // view is left unattached.
    View rootView = inflater.inflate(R.layout.activity_onboarding_account_created, null, false);
    // Required children are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.account_created_subtitle;
      TextView accountCreatedSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedSubtitle == null) {
        break missingId;
      }

      id = R.id.account_created_title;
      TextView accountCreatedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedTitle == null) {
        break missingId;
      }

      // The barrier, guidelines and icon group below are required, but only as locals; the binding
      // never exposes them.
      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.icon_group;
      // The icon group is cast to FrameLayout explicitly, so a different container type under this
      // id throws ClassCastException rather than breaking out.
      FrameLayout iconGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      // From here the ids carry an onboarding_ prefix that the field names omit, e.g.
      // onboardingFeedbackRetry comes from onboarding_feedback_retry.
      id = R.id.onboarding_feedback_failed_image;
      ImageView onboardingFeedbackFailedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackFailedImage == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_progress_indicator;
      ProgressBar onboardingFeedbackProgressIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackProgressIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_retry;
      AppCompatButton onboardingFeedbackRetry = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackRetry == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_start_parking;
      // Both buttons are cast to AppCompatButton, so a view of another class under these ids fails
      // the cast instead of taking the missing-id path.
      AppCompatButton onboardingFeedbackStartParking = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackStartParking == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_success_image;
      ImageView onboardingFeedbackSuccessImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackSuccessImage == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding the toolbar last means every direct child has already been found before
      // LayoutToolbarBinding.bind runs on the included layout.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new ActivityOnboardingAccountCreatedBinding((ConstraintLayout) rootView,
          accountCreatedSubtitle, accountCreatedTitle, onboardingFeedbackFailedImage,
          onboardingFeedbackProgressIndicator, onboardingFeedbackRetry, onboardingFeedbackStartParking,
          onboardingFeedbackSuccessImage, binding_toolbarLayout);
    }
    // Only reachable by a break, so id names the first failed lookup in this method's order. For
    // example, it is account_created_subtitle if both text views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation, and attachment happens afterwards
   * when requested. A null parent with attachToParent true fails at addView.
   */
  public static ActivityOnboardingAccountCreatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the toolbar first, then the images and progress bar, then the texts, and finally the
   * buttons. This order differs from the one-argument inflate's and decides which id is reported
   * when several are missing.
   */
  public static ActivityOnboardingAccountCreatedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound immediately, so any failure in LayoutToolbarBinding.bind happens before the other
      // views are looked up.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.onboarding_feedback_success_image;
      ImageView onboardingFeedbackSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackSuccessImage == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_failed_image;
      ImageView onboardingFeedbackFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackFailedImage == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_progress_indicator;
      // The generic lookup takes ProgressBar from the assignment, so a view of another class with
      // this id throws ClassCastException.
      ProgressBar onboardingFeedbackProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackProgressIndicator == null) {
        break missingId;
      }

      id = R.id.account_created_title;
      TextView accountCreatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedTitle == null) {
        break missingId;
      }

      id = R.id.account_created_subtitle;
      TextView accountCreatedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCreatedSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_start_parking;
      AppCompatButton onboardingFeedbackStartParking = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackStartParking == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_retry;
      AppCompatButton onboardingFeedbackRetry = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackRetry == null) {
        break missingId;
      }
      // Argument order follows the constructor signature, with subtitle before title, not the
      // lookup order above.
      return new ActivityOnboardingAccountCreatedBinding((ConstraintLayout) rootView,
          accountCreatedSubtitle,
          accountCreatedTitle,
          onboardingFeedbackFailedImage,
          onboardingFeedbackProgressIndicator,
          onboardingFeedbackRetry,
          onboardingFeedbackStartParking,
          onboardingFeedbackSuccessImage,
          binding_toolbarLayout);
    }
    // getResourceName renders the int id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
