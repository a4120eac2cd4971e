/*
 * Maps the item_utilities_list_available_to_order layout to typed views: title, text and price
 * labels, a buy button and a request-through-admin label, all under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the five ids in order and either returns a
 * fully populated binding or throws a NullPointerException carrying the resource name of the first
 * missing view.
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

public final class ItemUtilitiesListAvailableToOrderBinding {
  private final LinearLayout rootView;

  public final TextView tokenTitleTv;

  public final TextView tokenTextTv;

  public final TextView tokenPriceTv;

  public final Button tokenBuyBtn;

  public final TextView requestThroughAdmin;

  private ItemUtilitiesListAvailableToOrderBinding(LinearLayout rootView, TextView tokenTitleTv, TextView tokenTextTv, TextView tokenPriceTv, Button tokenBuyBtn, TextView requestThroughAdmin) {
    this.rootView = rootView;
    this.tokenTitleTv = tokenTitleTv;
    this.tokenTextTv = tokenTextTv;
    this.tokenPriceTv = tokenPriceTv;
    this.tokenBuyBtn = tokenBuyBtn;
    this.requestThroughAdmin = requestThroughAdmin;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUtilitiesListAvailableToOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUtilitiesListAvailableToOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the root take parent-specific layout params; the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_utilities_list_available_to_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUtilitiesListAvailableToOrderBinding bind(View rootView) {
    int id;
    // The labeled block gives one shared exit for all five lookups, with id recording which lookup
    // failed.
    missingId: {
      id = R.id.token_title_tv;
      TextView tokenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenTitleTv == null) {
        break missingId;
      }

      id = R.id.token_text_tv;
      TextView tokenTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenTextTv == null) {
        break missingId;
      }

      id = R.id.token_price_tv;
      TextView tokenPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tokenPriceTv == null) {
        break missingId;
      }

      id = R.id.token_buy_btn;
      // A view with this id that is not a Button fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      Button tokenBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tokenBuyBtn == null) {
        break missingId;
      }

      id = R.id.request_through_admin;
      TextView requestThroughAdmin = ViewBindings.findChildViewById(rootView, id);
      if (requestThroughAdmin == null) {
        break missingId;
      }
      // Reached only when all five lookups succeed; the root must be a LinearLayout for this cast
      // to succeed.
      return new ItemUtilitiesListAvailableToOrderBinding((LinearLayout) rootView, tokenTitleTv, tokenTextTv, tokenPriceTv, tokenBuyBtn, requestThroughAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
