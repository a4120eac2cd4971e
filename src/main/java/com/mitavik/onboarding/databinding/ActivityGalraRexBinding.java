/*
 * Binds the views of R.layout.activity_galra_rex: a toolbar, a ViewFlipper, a WebView, an
 * ErrorView and a progress overlay. inflate builds the layout and passes its root to bind. bind
 * looks up each ID in order, wraps the toolbar and the overlay in their own binding classes, and
 * throws a NullPointerException naming the first missing ID. webview and webView are two names for
 * the same WebView.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.onboarding.R;

public final class ActivityGalraRexBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * A ViewFlipper found by ID; the WebView and the ErrorView are separate lookups from the same
   * root.
   */
  public final ViewFlipper flipper;

  public final WebView webview;

  public final ErrorView errorView;

  /**
   * Not a constructor parameter; set from webview, so it always refers to the same WebView.
   */
  public final WebView webView;

  /**
   * Nested binding over the overlay subtree, created only once the overlay view is found.
   */
  public final OnboardingProgressOverlayBinding progressOverlayContainer;

  /**
   * Takes one WebView argument and stores it in both webview and webView.
   */
  private ActivityGalraRexBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper flipper, WebView webview, ErrorView errorView, OnboardingProgressOverlayBinding progressOverlayContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.flipper = flipper;
    this.webview = webview;
    this.errorView = errorView;
    this.webView = webview;
    this.progressOverlayContainer = progressOverlayContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityGalraRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGalraRexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done afterwards
    // by hand when requested.
    View root = inflater.inflate(R.layout.activity_galra_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGalraRexBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound first, so a failure inside the toolbar binding is raised before the flipper is
      // checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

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
      // Binding the overlay comes last, after every direct lookup has succeeded.
      OnboardingProgressOverlayBinding binding_progressOverlayContainer = OnboardingProgressOverlayBinding.bind(progressOverlayContainer);
      // Casts the root to FrameLayout, so the layout's top element must be one.
      return new ActivityGalraRexBinding((FrameLayout) rootView, binding_toolbarLayout, flipper, webview, errorView, binding_progressOverlayContainer);
    }
    // For example, if only error_view is absent, the toolbar, flipper and webview lookups passed,
    // and id names error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
