/*
 * Inflates the item_choose_membership_default layout, or wraps a view already inflated from it,
 * and keeps direct references to eight of its descendant views so callers can fill them without
 * repeated lookups. Both inflate overloads end in bind, which resolves every required id in a
 * fixed order. It either returns a fully populated instance or throws an exception naming the
 * first id it could not find. Instances never change once built; their only state is the view
 * references.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemChooseMembershipDefaultBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails with a ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  public final ImageView premiumItemImage;

  public final TextView changeMembershipListItemTitle;

  public final TextView currentItemLabel;

  public final TextView changeMembershipListItemPrice;

  public final TextView changeMembershipListItemPriceDescr;

  public final LinearLayout changeMembershipListItemDescription;

  public final TextView changeMembershipListItemScheduledPlan;

  public final Button changeMembershipUpgradeBtn;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemChooseMembershipDefaultBinding(LinearLayout rootView, ImageView premiumItemImage, TextView changeMembershipListItemTitle, TextView currentItemLabel, TextView changeMembershipListItemPrice, TextView changeMembershipListItemPriceDescr, LinearLayout changeMembershipListItemDescription, TextView changeMembershipListItemScheduledPlan, Button changeMembershipUpgradeBtn) {
    this.rootView = rootView;
    this.premiumItemImage = premiumItemImage;
    this.changeMembershipListItemTitle = changeMembershipListItemTitle;
    this.currentItemLabel = currentItemLabel;
    this.changeMembershipListItemPrice = changeMembershipListItemPrice;
    this.changeMembershipListItemPriceDescr = changeMembershipListItemPriceDescr;
    this.changeMembershipListItemDescription = changeMembershipListItemDescription;
    this.changeMembershipListItemScheduledPlan = changeMembershipListItemScheduledPlan;
    this.changeMembershipUpgradeBtn = changeMembershipUpgradeBtn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout params generated from a container and
   * nothing is attached.
   */
  public static ItemChooseMembershipDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseMembershipDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and a non-null parent only supplies layout params.
    // Attaching is done explicitly below so that bind still receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_choose_membership_default, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseMembershipDefaultBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path. At that point id
    // still holds the id of the failed lookup, because it is reassigned just before each search.
    missingId: {
      id = R.id.premium_item_image;
      ImageView premiumItemImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumItemImage == null) {
        break missingId;
      }

      id = R.id.change_membership_list_item_title;
      TextView changeMembershipListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipListItemTitle == null) {
        break missingId;
      }

      id = R.id.current_item_label;
      TextView currentItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentItemLabel == null) {
        break missingId;
      }

      id = R.id.change_membership_list_item_price;
      TextView changeMembershipListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipListItemPrice == null) {
        break missingId;
      }

      id = R.id.change_membership_list_item_price_descr;
      TextView changeMembershipListItemPriceDescr = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipListItemPriceDescr == null) {
        break missingId;
      }

      id = R.id.change_membership_list_item_description;
      LinearLayout changeMembershipListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipListItemDescription == null) {
        break missingId;
      }

      id = R.id.change_membership_list_item_scheduled_plan;
      TextView changeMembershipListItemScheduledPlan = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipListItemScheduledPlan == null) {
        break missingId;
      }

      id = R.id.change_membership_upgrade_btn;
      Button changeMembershipUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMembershipUpgradeBtn == null) {
        break missingId;
      }
      return new ItemChooseMembershipDefaultBinding((LinearLayout) rootView, premiumItemImage, changeMembershipListItemTitle, currentItemLabel, changeMembershipListItemPrice, changeMembershipListItemPriceDescr, changeMembershipListItemDescription, changeMembershipListItemScheduledPlan, changeMembershipUpgradeBtn);
    }
    // Example: if change_membership_list_item_title is absent, id was last set to that id, so the
    // message ends with its full resource name in package:type/entry form,
    // com.mitavik.account:id/change_membership_list_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
