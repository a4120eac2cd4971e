/*
 * Wraps a layout rooted in a FrameLayout that holds a scrolling content area with text views and
 * two pricing lists, plus a bottom action button and a progress overlay. inflate builds the tree
 * without attaching it and passes it to bind. bind finds each required view by id in order and
 * throws a NullPointerException naming the first missing one. The toolbar and overlay containers
 * become nested bindings, and the other views are stored as they are. continueButton and
 * bottombarPrimaryActionButton are one button under two names, since only the bottom-bar id is
 * ever looked up.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownListView;
import com.mitavik.onboarding.R;

public final class ActivityValroDexBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Holds the content views that scroll; the toolbar and bottom button are separate fields found
   * by their own ids.
   */
  public final ScrollView valroDexContent;

  public final TextView title;

  public final TextView paymentText;

  public final RecyclerView pricingGeneralRv;

  public final TextView valroDexFooterText;

  public final TextView valroDexExtrasText;

  /**
   * Typed as PriceBreakdownListView, not RecyclerView, so code that fills it uses that view's own
   * API, unlike pricingGeneralRv.
   */
  public final PriceBreakdownListView pricingExtrasRv;

  public final Button bottombarPrimaryActionButton;

  /**
   * Aliases bottombarPrimaryActionButton. The constructor has no separate parameter for it and
   * copies that argument, so both fields always point at one Button.
   */
  public final Button continueButton;

  public final OnboardingProgressOverlayBinding progressOverlayLayout;

  /**
   * Private, so instances exist only after bind has found all ten required views.
   */
  private ActivityValroDexBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ScrollView valroDexContent, TextView title, TextView paymentText, RecyclerView pricingGeneralRv, TextView valroDexFooterText, TextView valroDexExtrasText, PriceBreakdownListView pricingExtrasRv, Button bottombarPrimaryActionButton, OnboardingProgressOverlayBinding progressOverlayLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.valroDexContent = valroDexContent;
    this.title = title;
    this.paymentText = paymentText;
    this.pricingGeneralRv = pricingGeneralRv;
    this.valroDexFooterText = valroDexFooterText;
    this.valroDexExtrasText = valroDexExtrasText;
    this.pricingExtrasRv = pricingExtrasRv;
    this.bottombarPrimaryActionButton = bottombarPrimaryActionButton;
    this.continueButton = bottombarPrimaryActionButton;
    this.progressOverlayLayout = progressOverlayLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityValroDexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach the view, and addView is called here when attachToParent
   * is true. That path needs a non-null parent.
   */
  public static ActivityValroDexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_valro_dex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so when a lookup returns null and the block is left, id
   * names exactly the view that was missing.
   */
  public static ActivityValroDexBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.valro_dex_content;
      ScrollView valroDexContent = ViewBindings.findChildViewById(rootView, id);
      if (valroDexContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.pricing_general_rv;
      RecyclerView pricingGeneralRv = ViewBindings.findChildViewById(rootView, id);
      if (pricingGeneralRv == null) {
        break missingId;
      }

      id = R.id.valro_dex_footer_text;
      TextView valroDexFooterText = ViewBindings.findChildViewById(rootView, id);
      if (valroDexFooterText == null) {
        break missingId;
      }

      id = R.id.valro_dex_extras_text;
      TextView valroDexExtrasText = ViewBindings.findChildViewById(rootView, id);
      if (valroDexExtrasText == null) {
        break missingId;
      }

      id = R.id.pricing_extras_rv;
      PriceBreakdownListView pricingExtrasRv = ViewBindings.findChildViewById(rootView, id);
      if (pricingExtrasRv == null) {
        break missingId;
      }

      // The bottom-bar button is the only button looked up, and this one reference later fills
      // both button fields.
      id = R.id.bottombar_primary_action_button;
      Button bottombarPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottombarPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay_layout;
      View progressOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayLayout == null) {
        break missingId;
      }
      // The overlay container is wrapped last, after every plain view has been found, so a missing
      // overlay is reported only when all earlier ids are present.
      OnboardingProgressOverlayBinding binding_progressOverlayLayout = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityValroDexBinding((FrameLayout) rootView, binding_toolbarLayout, valroDexContent, title, paymentText, pricingGeneralRv, valroDexFooterText, valroDexExtrasText, pricingExtrasRv, bottombarPrimaryActionButton, binding_progressOverlayLayout);
    }
    // Builds the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
