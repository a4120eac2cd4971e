/*
 * Binds the invoices screen layout: toolbar, a view flipper, the invoice list with its empty-state
 * text and footer, an error view and a progress overlay. inflate creates the view tree and passes
 * its root to bind. bind searches each id in order and throws on the first one that is missing.
 * Each field refers to a distinct view, and this binding has no alias fields.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityInvoicesBinding {
  private final FrameLayout rootView;

  /**
   * Binding of the included toolbar layout, not the toolbar view itself.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewFlipper;

  public final RecyclerView invoicesRecycleView;

  public final TextView invoicesEmptyView;

  public final LinearLayout invoicesFooter;

  public final TextView footerText;

  public final ErrorView errorView;

  /**
   * Binding of the included overlay layout under the progress_overlay id.
   */
  public final ProgressOverlayBinding progressOverlay;

  /**
   * One argument per field, each stored as given.
   */
  private ActivityInvoicesBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewFlipper, RecyclerView invoicesRecycleView, TextView invoicesEmptyView, LinearLayout invoicesFooter, TextView footerText, ErrorView errorView, ProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
    this.invoicesRecycleView = invoicesRecycleView;
    this.invoicesEmptyView = invoicesEmptyView;
    this.invoicesFooter = invoicesFooter;
    this.footerText = footerText;
    this.errorView = errorView;
    this.progressOverlay = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityInvoicesBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityInvoicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attachToParent alone decides whether the root is added. Parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvoicesBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one, so the break leaves it on
    // the first absent view. If the list and empty view exist but invoices_footer does not, the
    // message names invoices_footer and footer_text, error_view and the overlay are not searched.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound through its own binding class as soon as it is found.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.invoices_recycle_view;
      RecyclerView invoicesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycleView == null) {
        break missingId;
      }

      id = R.id.invoices_empty_view;
      TextView invoicesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesEmptyView == null) {
        break missingId;
      }

      id = R.id.invoices_footer;
      LinearLayout invoicesFooter = ViewBindings.findChildViewById(rootView, id);
      if (invoicesFooter == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // The overlay include is wrapped in its own binding before construction.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);
      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityInvoicesBinding((FrameLayout) rootView, binding_toolbarLayout, viewFlipper, invoicesRecycleView, invoicesEmptyView, invoicesFooter, footerText, errorView, binding_progressOverlay);
    }
    // getResourceName gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
