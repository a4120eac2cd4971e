/*
 * Binds one item of the item_choose_membership layout under a LinearLayout root. It holds title,
 * price and price-description texts, a LinearLayout for the description, texts for the current and
 * scheduled plan, and an upgrade button. inflate produces the tree, and bind resolves the seven
 * ids in order before calling the private constructor, so a returned binding has every field
 * non-null. If an id is missing, bind stops at it and throws a NullPointerException whose message
 * includes that id's resource name.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemChooseMembershipBinding {
  private final LinearLayout rootView;

  public final TextView chooseAccountListItemTitle;

  public final TextView chooseAccountListItemPrice;

  public final TextView chooseAccountListItemPriceDescr;

  /**
   * Typed as LinearLayout, not TextView, so there is no setText on this field; its content lives
   * in the container's children.
   */
  public final LinearLayout chooseAccountListItemDescription;

  /**
   * Both plan texts are required by bind, so the layout must declare them even if callers hide one
   * at run time.
   */
  public final TextView chooseAccountListItemCurrentPlan;

  public final TextView chooseAccountListItemScheduledPlan;

  public final Button chooseAccountListUpgrade;

  /**
   * Private, so the only way to build this object is through bind or the inflate methods that call
   * it.
   */
  private ItemChooseMembershipBinding(LinearLayout rootView, TextView chooseAccountListItemTitle, TextView chooseAccountListItemPrice, TextView chooseAccountListItemPriceDescr, LinearLayout chooseAccountListItemDescription, TextView chooseAccountListItemCurrentPlan, TextView chooseAccountListItemScheduledPlan, Button chooseAccountListUpgrade) {
    this.rootView = rootView;
    this.chooseAccountListItemTitle = chooseAccountListItemTitle;
    this.chooseAccountListItemPrice = chooseAccountListItemPrice;
    this.chooseAccountListItemPriceDescr = chooseAccountListItemPriceDescr;
    this.chooseAccountListItemDescription = chooseAccountListItemDescription;
    this.chooseAccountListItemCurrentPlan = chooseAccountListItemCurrentPlan;
    this.chooseAccountListItemScheduledPlan = chooseAccountListItemScheduledPlan;
    this.chooseAccountListUpgrade = chooseAccountListUpgrade;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseMembershipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseMembershipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind always receives the item's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_choose_membership, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root; a LinearLayout holding none of these ids fails
   * on the first lookup, choose_account_list_item_title.
   */
  public static ItemChooseMembershipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choose_account_list_item_title;
      TextView chooseAccountListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemTitle == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_price;
      TextView chooseAccountListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemPrice == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_price_descr;
      TextView chooseAccountListItemPriceDescr = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemPriceDescr == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_description;
      LinearLayout chooseAccountListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemDescription == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_current_plan;
      TextView chooseAccountListItemCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemCurrentPlan == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_scheduled_plan;
      TextView chooseAccountListItemScheduledPlan = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemScheduledPlan == null) {
        break missingId;
      }

      id = R.id.choose_account_list_upgrade;
      Button chooseAccountListUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListUpgrade == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChooseMembershipBinding((LinearLayout) rootView, chooseAccountListItemTitle, chooseAccountListItemPrice, chooseAccountListItemPriceDescr, chooseAccountListItemDescription, chooseAccountListItemCurrentPlan, chooseAccountListItemScheduledPlan, chooseAccountListUpgrade);
    }
    // For example, a missing choose_account_list_upgrade button gives a message ending in
    // id/choose_account_list_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
