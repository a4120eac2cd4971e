/*
 * Binds the item_price_breakdown layout: a ConstraintLayout root with two TextViews, price_label
 * and price_formatted. inflate creates the tree and calls bind, and bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemPriceBreakdownBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceFormatted;

  /**
   * Stores the references without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ItemPriceBreakdownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceLabel,
      @NonNull TextView priceFormatted) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.priceFormatted = priceFormatted;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs.
    // Attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.item_price_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // Reached only when price_label was found; if price_formatted is missing, the message names
      // price_formatted.
      id = R.id.price_formatted;
      TextView priceFormatted = ViewBindings.findChildViewById(rootView, id);
      if (priceFormatted == null) {
        break missingId;
      }

      return new ItemPriceBreakdownBinding((ConstraintLayout) rootView, priceLabel, priceFormatted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
