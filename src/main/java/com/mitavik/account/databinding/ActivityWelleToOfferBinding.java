/*
 * Holds direct references to the views of an offer screen with a toolbar, three texts and two
 * progress buttons, under a LinearLayout root. inflate builds the tree from the
 * activity_proactive_win_back_offer layout and passes its root to bind. bind finds six required
 * views in order and returns a populated instance, or throws with the resource name of the first
 * missing id. The toolbar is an included layout exposed through its own binding.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityWelleToOfferBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view found under welle_to_offer_toolbar.
   */
  public final LayoutToolbarBinding welleToOfferToolbar;

  public final TextView offerTitle;

  public final TextView offerSubtitle;

  public final TextView offerFooter;

  /**
   * Typed as the ProgressButton custom view; a view of another type under apply_promotion_button
   * throws ClassCastException in bind.
   */
  public final ProgressButton applyPromotionButton;

  public final ProgressButton changeMembershipButton;

  private ActivityWelleToOfferBinding(LinearLayout rootView, LayoutToolbarBinding welleToOfferToolbar, TextView offerTitle, TextView offerSubtitle, TextView offerFooter, ProgressButton applyPromotionButton, ProgressButton changeMembershipButton) {
    this.rootView = rootView;
    this.welleToOfferToolbar = welleToOfferToolbar;
    this.offerTitle = offerTitle;
    this.offerSubtitle = offerSubtitle;
    this.offerFooter = offerFooter;
    this.applyPromotionButton = applyPromotionButton;
    this.changeMembershipButton = changeMembershipButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWelleToOfferBinding inflate(LayoutInflater inflater) {
    // A null parent yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityWelleToOfferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout inflated is activity_proactive_win_back_offer, so changes to these views belong
    // in that layout. Attach is always false here; addView below attaches once, and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_proactive_win_back_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelleToOfferBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming exactly the view
    // that was missing.
    missingId: {
      id = R.id.welle_to_offer_toolbar;
      View welleToOfferToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welleToOfferToolbar == null) {
        break missingId;
      }
      // The nested bind may throw on its own missing views before the remaining lookups run.
      LayoutToolbarBinding binding_welleToOfferToolbar = LayoutToolbarBinding.bind(welleToOfferToolbar);

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_subtitle;
      TextView offerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtitle == null) {
        break missingId;
      }

      id = R.id.offer_footer;
      TextView offerFooter = ViewBindings.findChildViewById(rootView, id);
      if (offerFooter == null) {
        break missingId;
      }

      id = R.id.apply_promotion_button;
      ProgressButton applyPromotionButton = ViewBindings.findChildViewById(rootView, id);
      if (applyPromotionButton == null) {
        break missingId;
      }

      id = R.id.change_membership_button;
      ProgressButton changeMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipButton == null) {
        break missingId;
      }
      // Reached only when all six lookups returned views; arguments follow the constructor order,
      // where the three TextViews could be swapped without a compile error.
      return new ActivityWelleToOfferBinding((LinearLayout) rootView, binding_welleToOfferToolbar, offerTitle, offerSubtitle, offerFooter, applyPromotionButton, changeMembershipButton);
    }
    // Only reached through a break; getResourceName converts the stored id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
