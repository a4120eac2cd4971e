/*
 * Wraps a simpler membership list item, whose root is a LinearLayout, with title, price and
 * price-note texts, a description container and a select button, but no image. inflate builds the
 * item detached and hands it to bind. bind looks up five ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemChooseMembershipSignupBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView chooseAccountListItemTitle;

  public final AppCompatTextView chooseAccountListItemPrice;

  public final AppCompatTextView chooseAccountListItemPriceDescr;

  /**
   * A container, not a text view, so description lines are added as child views.
   */
  public final LinearLayout chooseAccountListItemDescription;

  /**
   * The item's only button. Callers attach the selection handler here.
   */
  public final Button chooseAccountListSelect;

  /**
   * Private, so construction goes through bind and its null checks.
   */
  private ItemChooseMembershipSignupBinding(LinearLayout rootView, AppCompatTextView chooseAccountListItemTitle, AppCompatTextView chooseAccountListItemPrice, AppCompatTextView chooseAccountListItemPriceDescr, LinearLayout chooseAccountListItemDescription, Button chooseAccountListSelect) {
    this.rootView = rootView;
    this.chooseAccountListItemTitle = chooseAccountListItemTitle;
    this.chooseAccountListItemPrice = chooseAccountListItemPrice;
    this.chooseAccountListItemPriceDescr = chooseAccountListItemPriceDescr;
    this.chooseAccountListItemDescription = chooseAccountListItemDescription;
    this.chooseAccountListSelect = chooseAccountListSelect;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseMembershipSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params, and the view is added afterwards when attachToParent is
   * true. A null parent with true makes addView throw.
   */
  public static ItemChooseMembershipSignupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_membership_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives all five checks one exit. id is set before each search so that the
   * exit knows which view failed.
   */
  public static ItemChooseMembershipSignupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.choose_account_list_item_title;
      AppCompatTextView chooseAccountListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemTitle == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_price;
      AppCompatTextView chooseAccountListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemPrice == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_price_descr;
      AppCompatTextView chooseAccountListItemPriceDescr = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemPriceDescr == null) {
        break missingId;
      }

      id = R.id.choose_account_list_item_description;
      LinearLayout chooseAccountListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListItemDescription == null) {
        break missingId;
      }

      id = R.id.choose_account_list_select;
      Button chooseAccountListSelect = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountListSelect == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemChooseMembershipSignupBinding((LinearLayout) rootView, chooseAccountListItemTitle, chooseAccountListItemPrice, chooseAccountListItemPriceDescr, chooseAccountListItemDescription, chooseAccountListSelect);
    }
    // Turns the failing id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
