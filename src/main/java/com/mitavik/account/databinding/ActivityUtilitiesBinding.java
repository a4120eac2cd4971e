/*
 * Holds direct references to the views of the utilities layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind looks up each of five required views
 * in turn and returns a populated instance, or throws with the resource name of the first id that
 * is absent. The toolbar and the progress overlay are included layouts, wrapped in their own
 * bindings after being found.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityUtilitiesBinding {
  /**
   * bind casts the supplied root to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewFlipper;

  public final RecyclerView utilitiesRv;

  public final ErrorView errorView;

  /**
   * Built by ProgressOverlayBinding.bind from the view found under progress_view.
   */
  public final ProgressOverlayBinding progressView;

  private ActivityUtilitiesBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewFlipper, RecyclerView utilitiesRv, ErrorView errorView, ProgressOverlayBinding progressView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
    this.utilitiesRv = utilitiesRv;
    this.errorView = errorView;
    this.progressView = progressView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityUtilitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUtilitiesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here, so a given parent only contributes layout params;
    // attachToParent then adds the root once, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUtilitiesBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so when a lookup returns null the break leaves that id in
    // place for the error message below.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own missing views before this method checks the rest.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.utilities_rv;
      RecyclerView utilitiesRv = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesRv == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The overlay is the last lookup, so the instance is only built once all five views were
      // found.
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);
      return new ActivityUtilitiesBinding((FrameLayout) rootView, binding_toolbarLayout, viewFlipper, utilitiesRv, errorView, binding_progressView);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
