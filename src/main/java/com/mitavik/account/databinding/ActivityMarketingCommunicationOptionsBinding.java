/*
 * Binds the views of the activity_marketing_communication_options layout into one object, so
 * callers reach the toolbar, the state flipper, the consent toggle row, the error view and the
 * progress overlay by field rather than by repeated ID lookups. Both inflate overloads end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind resolves every
 * required child in a fixed order. It throws a NullPointerException naming the first ID it cannot
 * find, so a binding is only returned once every lookup has succeeded.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityMarketingCommunicationOptionsBinding {
  /**
   * Root of the inflated layout; bind casts the given root to FrameLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding appbar;

  public final ViewFlipper viewStateOptions;

  /**
   * Holds the nested binding built from the found row view, not the raw view, so the row's own
   * children are reached through it.
   */
  public final ItemOptionWithToggleBinding marketingCommunicationConsent;

  public final ErrorView errorView;

  public final ProgressOverlayBinding progressOverlayContainer;

  private ActivityMarketingCommunicationOptionsBinding(FrameLayout rootView, LayoutToolbarBinding appbar, ViewFlipper viewStateOptions, ItemOptionWithToggleBinding marketingCommunicationConsent, ErrorView errorView, ProgressOverlayBinding progressOverlayContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.viewStateOptions = viewStateOptions;
    this.marketingCommunicationConsent = marketingCommunicationConsent;
    this.errorView = errorView;
    this.progressOverlayContainer = progressOverlayContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMarketingCommunicationOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMarketingCommunicationOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, then adds the root
    // itself. parent is still passed so the root gets layout params generated from it. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_marketing_communication_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMarketingCommunicationOptionsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched, so
    // the code after the block reports exactly that view. A full pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.appbar;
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

      id = R.id.marketing_communication_consent;
      View marketingCommunicationConsent = ViewBindings.findChildViewById(rootView, id);
      if (marketingCommunicationConsent == null) {
        break missingId;
      }
      ItemOptionWithToggleBinding binding_marketingCommunicationConsent = ItemOptionWithToggleBinding.bind(marketingCommunicationConsent);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_overlay_container;
      View progressOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayContainer == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressOverlayContainer = ProgressOverlayBinding.bind(progressOverlayContainer);
      return new ActivityMarketingCommunicationOptionsBinding((FrameLayout) rootView, binding_appbar, viewStateOptions, binding_marketingCommunicationConsent, errorView, binding_progressOverlayContainer);
    }
    // getResourceName turns the numeric ID back into its qualified name, so a missing error_view
    // yields a message ending in id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
