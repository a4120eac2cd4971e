/*
 * Wraps one membership list item, whose root is a LinearLayout, with an image, title, price and
 * price-note texts, a description container and an upgrade button. inflate builds the item
 * detached and passes it to bind. bind resolves six required ids in order and throws a
 * NullPointerException naming the first one absent. The text views are AppCompat types, so callers
 * get the AppCompat API on them.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemChooseMembershipDefaultSignupBinding {
  private final LinearLayout rootView;

  /**
   * The item's image view. This binding requires it, while ItemChooseMembershipSignupBinding has
   * no image field.
   */
  public final AppCompatImageView chooseMembershipItemPremiumImage;

  public final AppCompatTextView chooseMembershipItemTitle;

  public final AppCompatTextView chooseMembershipItemPrice;

  public final AppCompatTextView chooseMembershipItemPriceDescr;

  /**
   * A LinearLayout rather than a TextView, so description content is added to it as child views
   * instead of being set as text.
   */
  public final LinearLayout chooseMembershipItemDescription;

  public final Button chooseMembershipItemUpgradeBtn;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemChooseMembershipDefaultSignupBinding(LinearLayout rootView, AppCompatImageView chooseMembershipItemPremiumImage, AppCompatTextView chooseMembershipItemTitle, AppCompatTextView chooseMembershipItemPrice, AppCompatTextView chooseMembershipItemPriceDescr, LinearLayout chooseMembershipItemDescription, Button chooseMembershipItemUpgradeBtn) {
    this.rootView = rootView;
    this.chooseMembershipItemPremiumImage = chooseMembershipItemPremiumImage;
    this.chooseMembershipItemTitle = chooseMembershipItemTitle;
    this.chooseMembershipItemPrice = chooseMembershipItemPrice;
    this.chooseMembershipItemPriceDescr = chooseMembershipItemPriceDescr;
    this.chooseMembershipItemDescription = chooseMembershipItemDescription;
    this.chooseMembershipItemUpgradeBtn = chooseMembershipItemUpgradeBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseMembershipDefaultSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When used by a list adapter, passing the list as parent with false gives correct layout params
   * without adding the item twice. true adds it here and needs a non-null parent.
   */
  public static ItemChooseMembershipDefaultSignupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_membership_default_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so when one returns null the break leaves id pointing at that
   * view for the error message.
   */
  public static ItemChooseMembershipDefaultSignupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choose_membership_item_premium_image;
      AppCompatImageView chooseMembershipItemPremiumImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseMembershipItemPremiumImage == null) {
        break missingId;
      }

      id = R.id.choose_membership_item_title;
      AppCompatTextView chooseMembershipItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseMembershipItemTitle == null) {
        break missingId;
      }

      id = R.id.choose_membership_item_price;
      AppCompatTextView chooseMembershipItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (chooseMembershipItemPrice == null) {
        break missingId;
      }

      id = R.id.choose_membership_item_price_descr;
      AppCompatTextView chooseMembershipItemPriceDescr = ViewBindings.findChildViewById(rootView, id);
      if (chooseMembershipItemPriceDescr == null) {
        break missingId;
      }

      id = R.id.choose_membership_item_description;
      LinearLayout chooseMembershipItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseMembershipItemDescription == null) {
        break missingId;
      }

      id = R.id.choose_membership_item_upgrade_btn;
      Button chooseMembershipItemUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseMembershipItemUpgradeBtn == null) {
        break missingId;
      }
      // All six views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemChooseMembershipDefaultSignupBinding((LinearLayout) rootView, chooseMembershipItemPremiumImage, chooseMembershipItemTitle, chooseMembershipItemPrice, chooseMembershipItemPriceDescr, chooseMembershipItemDescription, chooseMembershipItemUpgradeBtn);
    }
    // Shared failure path: the missing id's resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
