/*
 * Binds the focused membership-upsell layout: an app bar, a state flipper, scrolling content with
 * title, description, price texts and a benefits container, an error view, an upgrade button and a
 * progress overlay. inflate builds the view tree and passes its root to bind. bind looks up each
 * view in order and builds the binding only when all are found, otherwise it throws with the name
 * of the first missing id. Two public fields, viewStateOptions and viewFlipper, refer to the same
 * ViewFlipper.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityFocusedMembershipUpsellBinding {
  private final FrameLayout rootView;

  /**
   * Binding of the included toolbar layout found under the appbar id.
   */
  public final LayoutToolbarBinding appbar;

  public final ViewFlipper viewStateOptions;

  public final ScrollView content;

  public final TextView title;

  public final TextView description;

  public final TextView price;

  public final TextView priceDescription;

  public final LinearLayout benefitsContainer;

  public final ErrorView errorView;

  /**
   * Alias of viewStateOptions, assigned from the same constructor argument rather than looked up
   * separately.
   */
  public final ViewFlipper viewFlipper;

  public final Button upgradeButton;

  /**
   * Binding for the included overlay layout, built from the view under progress_overlay.
   */
  public final ProgressOverlayBinding progressOverlay;

  /**
   * Takes eleven views besides the root. viewFlipper has no parameter of its own and is filled
   * from viewStateOptions.
   */
  private ActivityFocusedMembershipUpsellBinding(FrameLayout rootView, LayoutToolbarBinding appbar, ViewFlipper viewStateOptions, ScrollView content, TextView title, TextView description, TextView price, TextView priceDescription, LinearLayout benefitsContainer, ErrorView errorView, Button upgradeButton, ProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.viewStateOptions = viewStateOptions;
    this.content = content;
    this.title = title;
    this.description = description;
    this.price = price;
    this.priceDescription = priceDescription;
    this.benefitsContainer = benefitsContainer;
    this.errorView = errorView;
    this.viewFlipper = viewStateOptions;
    this.upgradeButton = upgradeButton;
    this.progressOverlay = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFocusedMembershipUpsellBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityFocusedMembershipUpsellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so any attaching comes only from the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_focused_membership_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFocusedMembershipUpsellBinding bind(View rootView) {
    int id;
    // Each step records its id before the lookup, so the break leaves id on the first view not
    // found. With title present but price absent, id is R.id.price when the break runs, the
    // exception names price, and price_description onward is never searched.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding as soon as its root view is found.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_description;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.benefits_container;
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);
      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown here.
      return new ActivityFocusedMembershipUpsellBinding((FrameLayout) rootView, binding_appbar, viewStateOptions, content, title, description, price, priceDescription, benefitsContainer, errorView, upgradeButton, binding_progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of whichever id the break left in place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
