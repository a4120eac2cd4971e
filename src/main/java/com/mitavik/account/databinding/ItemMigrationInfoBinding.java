/*
 * Inflates item_migration_info, or binds a view already inflated from it, and holds its two text
 * views. If either is absent it throws a NullPointerException that names the missing id.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMigrationInfoBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView valueText;

  private ItemMigrationInfoBinding(LinearLayout rootView, TextView titleText, TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root has no container-derived layout params.
   */
  public static ItemMigrationInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below so that bind always receives the inflated root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_migration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMigrationInfoBinding bind(View rootView) {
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
      return new ItemMigrationInfoBinding((LinearLayout) rootView, titleText, valueText);
    }
    // Example: with title_text present and value_text missing, id holds the value_text id, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
