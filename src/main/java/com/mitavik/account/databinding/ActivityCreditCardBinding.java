/*
 * Wraps the credit-card screen layout so callers get typed references to its toolbar, view
 * flipper, web view, error view and progress overlay instead of looking each one up. A caller
 * either inflates the layout, which then binds it, or passes an already inflated root to bind.
 * bind checks each required view in turn and throws if one is absent, so a returned binding never
 * holds a missing view.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityCreditCardBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewStateOptions;

  public final WebView creditCardWebview;

  public final ErrorView errorView;

  /**
   * Same object as viewStateOptions, because the constructor assigns both fields from one
   * argument.
   */
  public final ViewFlipper viewFlipper;

  /**
   * Same WebView as creditCardWebview, filled from the same constructor argument.
   */
  public final WebView webView;

  public final ProgressOverlayBinding onBoardingCreditCardProgressOverlay;

  private ActivityCreditCardBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewStateOptions, WebView creditCardWebview, ErrorView errorView, ProgressOverlayBinding onBoardingCreditCardProgressOverlay) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewStateOptions = viewStateOptions;
    this.creditCardWebview = creditCardWebview;
    this.errorView = errorView;
    this.viewFlipper = viewStateOptions;
    this.webView = creditCardWebview;
    this.onBoardingCreditCardProgressOverlay = onBoardingCreditCardProgressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCreditCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Adding happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreditCardBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view. For example, a layout that has the toolbar and flipper but
    // lacks credit_card_webview breaks at that check, the message reports that entry, and
    // error_view and the overlay are never searched.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar layout is wrapped in its own binding before the remaining lookups
      // continue.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.credit_card_webview;
      WebView creditCardWebview = ViewBindings.findChildViewById(rootView, id);
      if (creditCardWebview == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.on_boarding_credit_card_progress_overlay;
      View onBoardingCreditCardProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingCreditCardProgressOverlay == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_onBoardingCreditCardProgressOverlay = ProgressOverlayBinding.bind(onBoardingCreditCardProgressOverlay);
      // The root is cast to FrameLayout, so binding a root of another class fails with a
      // ClassCastException.
      return new ActivityCreditCardBinding((FrameLayout) rootView, binding_toolbarLayout, viewStateOptions, creditCardWebview, errorView, binding_onBoardingCreditCardProgressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
