/*
 * Binds the front desk screen: a toolbar, a header, several MaterialButtons, a PayPal
 * ProgressButton and an invisible progress overlay held as its own binding. inflate builds
 * R.layout.activity_frontdesk and passes its root to bind. bind checks the required IDs in order
 * and throws a NullPointerException naming the first missing one. The two included layouts are
 * wrapped in their binding classes. payPalButton and registerWithPaypalButton are one object under
 * two names.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;
import com.mitavik.onboarding.databinding.OnboardingInvisibleProgressOverlayBinding;

public final class ActivityFrontdeskBinding {
  /**
   * Private; exposed only through getRoot and cast to FrameLayout in bind.
   */
  private final FrameLayout rootView;

  /**
   * Nested binding over the included toolbar, created as soon as the toolbar view is found.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final TextView getRegisteredHeader;

  public final MaterialButton getRegisteredButton;

  public final MaterialButton businessRegisterButton;

  /**
   * A ProgressButton rather than a MaterialButton, so it is looked up with that type in bind.
   */
  public final ProgressButton registerWithPaypalButton;

  /** The PayPal callbacks read registerWithPaypalButton under this name. */
  public final ProgressButton payPalButton;

  public final MaterialButton loginButton;

  public final MaterialButton parkWithoutRegisterButton;

  /**
   * Wraps the overlay subtree in its own binding, so its children are reached through this object.
   */
  public final OnboardingInvisibleProgressOverlayBinding progressOverlay;

  /**
   * The constructor has no separate parameter for payPalButton; that field is derived from
   * registerWithPaypalButton.
   */
  private ActivityFrontdeskBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, TextView getRegisteredHeader, MaterialButton getRegisteredButton, MaterialButton businessRegisterButton, ProgressButton registerWithPaypalButton, MaterialButton loginButton, MaterialButton parkWithoutRegisterButton, OnboardingInvisibleProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.getRegisteredHeader = getRegisteredHeader;
    this.getRegisteredButton = getRegisteredButton;
    this.businessRegisterButton = businessRegisterButton;
    this.registerWithPaypalButton = registerWithPaypalButton;
    // Assigning the same argument to both final fields keeps them identical for the life of the
    // binding.
    this.payPalButton = registerWithPaypalButton;
    this.loginButton = loginButton;
    this.parkWithoutRegisterButton = parkWithoutRegisterButton;
    this.progressOverlay = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFrontdeskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFrontdeskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_frontdesk, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFrontdeskBinding bind(View rootView) {
    int id;
    // Any break jumps past the return to the throw, which reports id.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the button lookups, so a failure inside the toolbar binding propagates before
      // any later missing ID is checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.get_registered_header;
      TextView getRegisteredHeader = ViewBindings.findChildViewById(rootView, id);
      if (getRegisteredHeader == null) {
        break missingId;
      }

      id = R.id.get_registered_button;
      MaterialButton getRegisteredButton = ViewBindings.findChildViewById(rootView, id);
      if (getRegisteredButton == null) {
        break missingId;
      }

      id = R.id.business_register_button;
      MaterialButton businessRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (businessRegisterButton == null) {
        break missingId;
      }

      id = R.id.register_with_paypal_button;
      ProgressButton registerWithPaypalButton = ViewBindings.findChildViewById(rootView, id);
      if (registerWithPaypalButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.park_without_register_button;
      MaterialButton parkWithoutRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (parkWithoutRegisterButton == null) {
        break missingId;
      }

      // The overlay is looked up last, so its own bind runs only after all direct views have been
      // found.
      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      OnboardingInvisibleProgressOverlayBinding binding_progressOverlay = OnboardingInvisibleProgressOverlayBinding.bind(progressOverlay);
      return new ActivityFrontdeskBinding((FrameLayout) rootView, binding_toolbarLayout, getRegisteredHeader, getRegisteredButton, businessRegisterButton, registerWithPaypalButton, loginButton, parkWithoutRegisterButton, binding_progressOverlay);
    }
    // id still holds the failed lookup; for example, a missing login button reports login_button,
    // because the earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
