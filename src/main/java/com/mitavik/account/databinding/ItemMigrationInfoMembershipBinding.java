/*
 * Inflates item_migration_info_membership, or binds a view already inflated from it, and keeps two
 * text views, an image view and two views typed only as View. It uses the same title_text and
 * value_text ids as the plain info row, so rows built from either layout expose those views under
 * the same field names. Every instance comes from bind, which throws on the first missing id.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMigrationInfoMembershipBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView valueText;

  public final ImageView confirmedIcon;

  /**
   * Both space fields are typed as View, so the lookup accepts whatever widget carries these ids.
   */
  public final View confirmedSpace;

  public final View notConfirmedSpace;

  private ItemMigrationInfoMembershipBinding(LinearLayout rootView, TextView titleText, TextView valueText, ImageView confirmedIcon, View confirmedSpace, View notConfirmedSpace) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.confirmedIcon = confirmedIcon;
    this.confirmedSpace = confirmedSpace;
    this.notConfirmedSpace = notConfirmedSpace;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationInfoMembershipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationInfoMembershipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the explicit addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_migration_info_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order. The first missing one ends the block and is reported, and
   * later ids are not checked.
   */
  public static ItemMigrationInfoMembershipBinding bind(View rootView) {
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

      id = R.id.confirmed_icon;
      ImageView confirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirmed_space;
      View confirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (confirmedSpace == null) {
        break missingId;
      }

      id = R.id.not_confirmed_space;
      View notConfirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedSpace == null) {
        break missingId;
      }

      return new ItemMigrationInfoMembershipBinding((LinearLayout) rootView, titleText, valueText, confirmedIcon, confirmedSpace, notConfirmedSpace);
    }
    // getResourceName formats the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
