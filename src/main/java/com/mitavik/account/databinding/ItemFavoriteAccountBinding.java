/*
 * Inflates item_favorite_account, or binds a view already inflated from it, and keeps references
 * to two image views and two text views under its LinearLayout root. Creation always goes through
 * bind, which fails fast with a NullPointerException naming the first required id it cannot find.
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

public final class ItemFavoriteAccountBinding {
  private final LinearLayout rootView;

  public final ImageView favoriteZoneIcon;

  public final TextView favoriteZoneLine1;

  public final TextView favoriteZoneLine2;

  public final ImageView favoriteEditMenu;

  private ItemFavoriteAccountBinding(LinearLayout rootView, ImageView favoriteZoneIcon, TextView favoriteZoneLine1, TextView favoriteZoneLine2, ImageView favoriteEditMenu) {
    this.rootView = rootView;
    this.favoriteZoneIcon = favoriteZoneIcon;
    this.favoriteZoneLine1 = favoriteZoneLine1;
    this.favoriteZoneLine2 = favoriteZoneLine2;
    this.favoriteEditMenu = favoriteEditMenu;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFavoriteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view with the parent's layout params when parent is non-null, attaches it if
   * asked, then binds it. Passing attachToParent as true with a null parent throws.
   */
  public static ItemFavoriteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched beneath rootView. A single missing id aborts the whole bind instead of
   * leaving a field null.
   */
  public static ItemFavoriteAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_zone_icon;
      ImageView favoriteZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteZoneIcon == null) {
        break missingId;
      }

      id = R.id.favorite_zone_line1;
      TextView favoriteZoneLine1 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteZoneLine1 == null) {
        break missingId;
      }

      id = R.id.favorite_zone_line2;
      TextView favoriteZoneLine2 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteZoneLine2 == null) {
        break missingId;
      }

      id = R.id.favorite_edit_menu;
      ImageView favoriteEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEditMenu == null) {
        break missingId;
      }
      return new ItemFavoriteAccountBinding((LinearLayout) rootView, favoriteZoneIcon, favoriteZoneLine1, favoriteZoneLine2, favoriteEditMenu);
    }
    // Here id is the favorite_zone_* or favorite_edit_menu id whose lookup returned null, since id
    // is reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
