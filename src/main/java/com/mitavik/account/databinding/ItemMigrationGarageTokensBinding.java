/*
 * Binds a migration summary row for garage tokens: a LinearLayout root with title, value, garage
 * tokens and stickers TextViews. bind requires all four, checked in that order, and throws with
 * the resource name of the first one missing. The root is private behind getRoot.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMigrationGarageTokensBinding {
  private final LinearLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public final TextView garageTokensLabel;

  /**
   * Likewise unannotated; bind requires stickers_label before constructing.
   */
  public final TextView stickersLabel;

  /**
   * Four TextView parameters sit in a row, so the compiler accepts any permutation. Callers must
   * keep the order title, value, garage tokens, stickers.
   */
  public ItemMigrationGarageTokensBinding(LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView valueText, TextView garageTokensLabel, TextView stickersLabel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.garageTokensLabel = garageTokensLabel;
    this.stickersLabel = stickersLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationGarageTokensBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationGarageTokensBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_migration_garage_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMigrationGarageTokensBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.garage_tokens_label;
      TextView garageTokensLabel = ViewBindings.findChildViewById(rootView, id);
      if (garageTokensLabel == null) {
        break missingId;
      }

      // The last check; reaching the constructor means all four lookups returned a view.
      id = R.id.stickers_label;
      TextView stickersLabel = ViewBindings.findChildViewById(rootView, id);
      if (stickersLabel == null) {
        break missingId;
      }

      return new ItemMigrationGarageTokensBinding((LinearLayout) rootView,
          titleText,
          valueText, garageTokensLabel, stickersLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
