/*
 * Holds typed references to the views of the activity_zalle_za_summary layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and wraps the included
 * toolbar and progress layouts in their own binding classes. It then passes everything to the
 * private constructor, or, if any required id is absent, stops at the first one and throws with
 * that id's resource name.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.banner.BannerView;

public final class ActivityZalleZaSummaryBinding {
  private final FrameLayout rootView;

  /**
   * Binding for the included toolbar layout, made by calling LayoutToolbarBinding.bind on the view
   * found under toolbar_layout; the toolbar's inner views are reached through this object.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewFlipper;

  public final BannerView feedbackErrorLabel;

  public final TextView orderQuantityLabel;

  public final TextView priceLabel;

  public final TextView totalLabel;

  public final TextView billingTitleTv;

  public final LinearLayout billingRl;

  public final TextView billingName;

  public final TextView billingAddress;

  public final TextView termsAndConditionsLink;

  public final ProgressButton confirmButton;

  public final ErrorView errorView;

  /**
   * Not looked up on its own: the constructor sets it to the same ProgressButton as confirmButton,
   * so both fields refer to one view and anything set through either shows on that button.
   */
  public final ProgressButton confirmPayButton;

  public final ProgressOverlayBinding progressView;

  /**
   * Receives only views that bind has already checked for null; there is no parameter for
   * confirmPayButton, which is filled from confirmButton.
   */
  private ActivityZalleZaSummaryBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewFlipper, BannerView feedbackErrorLabel, TextView orderQuantityLabel, TextView priceLabel, TextView totalLabel, TextView billingTitleTv, LinearLayout billingRl, TextView billingName, TextView billingAddress, TextView termsAndConditionsLink, ProgressButton confirmButton, ErrorView errorView, ProgressOverlayBinding progressView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
    this.feedbackErrorLabel = feedbackErrorLabel;
    this.orderQuantityLabel = orderQuantityLabel;
    this.priceLabel = priceLabel;
    this.totalLabel = totalLabel;
    this.billingTitleTv = billingTitleTv;
    this.billingRl = billingRl;
    this.billingName = billingName;
    this.billingAddress = billingAddress;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.confirmButton = confirmButton;
    this.errorView = errorView;
    this.confirmPayButton = confirmButton;
    this.progressView = progressView;
  }

  /**
   * Returns the outermost view of the layout, the same object bind received, typed as FrameLayout.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  public static ActivityZalleZaSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityZalleZaSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent only supplies
    // layout params here, and the attach is done by hand below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_zalle_za_summary, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated tree of this layout; the root must be a FrameLayout, or the cast
   * at the end throws ClassCastException.
   */
  public static ActivityZalleZaSummaryBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the missing view for the message below. Only the first
    // missing view is reported, and the ids after it are never checked.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs on the toolbar include's root and can throw for a view missing inside
      // that layout, before the rest of this layout is checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.feedback_error_label;
      BannerView feedbackErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackErrorLabel == null) {
        break missingId;
      }

      id = R.id.order_quantity_label;
      TextView orderQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityLabel == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.billing_title_tv;
      TextView billingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (billingTitleTv == null) {
        break missingId;
      }

      id = R.id.billing_rl;
      LinearLayout billingRl = ViewBindings.findChildViewById(rootView, id);
      if (billingRl == null) {
        break missingId;
      }

      id = R.id.billing_name;
      TextView billingName = ViewBindings.findChildViewById(rootView, id);
      if (billingName == null) {
        break missingId;
      }

      id = R.id.billing_address;
      TextView billingAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_link;
      TextView termsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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
      // The overlay include is bound last, so a view missing inside it is only reported once every
      // other id here has been found.
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);
      return new ActivityZalleZaSummaryBinding((FrameLayout) rootView, binding_toolbarLayout, viewFlipper, feedbackErrorLabel, orderQuantityLabel, priceLabel, totalLabel, billingTitleTv, billingRl, billingName, billingAddress, termsAndConditionsLink, confirmButton, errorView, binding_progressView);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing view_flipper
    // gives a message ending in id/view_flipper instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
