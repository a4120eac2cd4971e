/*
 * Maps the activity_onboarding_membership_details layout, which is rooted in a FrameLayout, to
 * typed fields. These serve a screen that shows a membership offer with a logo, texts, a price,
 * two bullet containers and an action button, along with an error view, a progress overlay and a
 * ViewFlipper the screen can switch between children. bind looks up fourteen required children in
 * order, binds the appbar and overlay includes through their own binding classes, and throws with
 * the first missing ID's name. viewFlipper is a second name for viewStateOptions.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingMembershipDetailsBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, and getRoot returns this
   * value.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding appbar;

  public final ViewFlipper viewStateOptions;

  public final ScrollView content;

  public final ImageView membershipDetailsLogo;

  public final TextView membershipDetailsTitle;

  public final TextView membershipDetailsSubtitle;

  public final TextView membershipDetailsPrice;

  public final TextView membershipDetailsPriceDescription;

  public final LinearLayout membershipDetailsBulletsList;

  public final LinearLayout membershipDetailsExtraBulletsList;

  public final TextView membershipDetailsDescription;

  public final ErrorView errorView;

  /**
   * Not its own view: the constructor sets it from the viewStateOptions argument, so both fields
   * name one ViewFlipper and changing the displayed child through either changes the same flipper.
   */
  public final ViewFlipper viewFlipper;

  public final ProgressButton membershipDetailsActionButton;

  /**
   * Holds the binding made from the include found under R.id.progress_overlay_layout, not the View
   * itself.
   */
  public final OnboardingProgressOverlayBinding progressOverlayLayout;

  /**
   * Fourteen view arguments fill fifteen public fields, the extra one being the viewFlipper alias.
   */
  private ActivityOnboardingMembershipDetailsBinding(FrameLayout rootView, LayoutToolbarBinding appbar, ViewFlipper viewStateOptions, ScrollView content, ImageView membershipDetailsLogo, TextView membershipDetailsTitle, TextView membershipDetailsSubtitle, TextView membershipDetailsPrice, TextView membershipDetailsPriceDescription, LinearLayout membershipDetailsBulletsList, LinearLayout membershipDetailsExtraBulletsList, TextView membershipDetailsDescription, ErrorView errorView, ProgressButton membershipDetailsActionButton, OnboardingProgressOverlayBinding progressOverlayLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.viewStateOptions = viewStateOptions;
    this.content = content;
    this.membershipDetailsLogo = membershipDetailsLogo;
    this.membershipDetailsTitle = membershipDetailsTitle;
    this.membershipDetailsSubtitle = membershipDetailsSubtitle;
    this.membershipDetailsPrice = membershipDetailsPrice;
    this.membershipDetailsPriceDescription = membershipDetailsPriceDescription;
    this.membershipDetailsBulletsList = membershipDetailsBulletsList;
    this.membershipDetailsExtraBulletsList = membershipDetailsExtraBulletsList;
    this.membershipDetailsDescription = membershipDetailsDescription;
    this.errorView = errorView;
    this.viewFlipper = viewStateOptions;
    this.membershipDetailsActionButton = membershipDetailsActionButton;
    this.progressOverlayLayout = progressOverlayLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingMembershipDetailsBinding inflate(LayoutInflater inflater) {
    // Form with no parent and no attach; the caller places getRoot in a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingMembershipDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the later addView does. The returned root is therefore
    // this layout's own view, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_onboarding_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingMembershipDetailsBinding bind(View rootView) {
    int id;
    // The lookups run top to bottom, and the first null breaks out with id still set to that
    // lookup's ID. For example, if every view up to error_view is found but
    // membership_details_action_button is not, id is R.id.membership_details_action_button, and
    // that name appears in the exception message.
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because only the binding built from it after the null check is
      // stored.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.membership_details_logo;
      ImageView membershipDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsLogo == null) {
        break missingId;
      }

      id = R.id.membership_details_title;
      TextView membershipDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsTitle == null) {
        break missingId;
      }

      id = R.id.membership_details_subtitle;
      TextView membershipDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.membership_details_price;
      TextView membershipDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsPrice == null) {
        break missingId;
      }

      id = R.id.membership_details_price_description;
      TextView membershipDetailsPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsPriceDescription == null) {
        break missingId;
      }

      id = R.id.membership_details_bullets_list;
      LinearLayout membershipDetailsBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsBulletsList == null) {
        break missingId;
      }

      id = R.id.membership_details_extra_bullets_list;
      LinearLayout membershipDetailsExtraBulletsList = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsExtraBulletsList == null) {
        break missingId;
      }

      id = R.id.membership_details_description;
      TextView membershipDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsDescription == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.membership_details_action_button;
      ProgressButton membershipDetailsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsActionButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay_layout;
      View progressOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayLayout == null) {
        break missingId;
      }
      // The overlay binding is created only after the null check, so a missing include takes the
      // error path instead of passing null into OnboardingProgressOverlayBinding.bind.
      OnboardingProgressOverlayBinding binding_progressOverlayLayout = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
      // Casts the root to FrameLayout; a root of another class throws ClassCastException here even
      // after every child was found.
      return new ActivityOnboardingMembershipDetailsBinding((FrameLayout) rootView, binding_appbar, viewStateOptions, content, membershipDetailsLogo, membershipDetailsTitle, membershipDetailsSubtitle, membershipDetailsPrice, membershipDetailsPriceDescription, membershipDetailsBulletsList, membershipDetailsExtraBulletsList, membershipDetailsDescription, errorView, membershipDetailsActionButton, binding_progressOverlayLayout);
    }
    // The message carries the resource name rather than the raw int, so the missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
