/*
 * Binds a wallet entry of the migration info: a LinearLayout root with an icon, two spacer views,
 * a title, a confirmed icon and a nested LinearLayout group. bind requires all six children,
 * checks them in the order the constructor takes them, and throws naming the first missing id.
 * Both inflate overloads produce the root and leave the rest to bind.
 */
package com.mitavik.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMigrationInfoWalletBinding {
  private final LinearLayout rootView;
  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View confirmedSpace;

  @NonNull
  public final View notConfirmedSpace;

  @NonNull
  public final TextView titleText;

  public final ImageView confirmedIcon;

  /**
   * Also unannotated; bind treats wallet_info_group as required like the others.
   */
  public final LinearLayout walletInfoGroup;

  /**
   * icon and confirmedIcon are both ImageView, and the two spaces are both View, so swaps inside
   * either pair compile. bind passes each view in lookup order.
   */
  public ItemMigrationInfoWalletBinding(LinearLayout rootView,
      @NonNull ImageView icon, @NonNull View confirmedSpace,
      @NonNull View notConfirmedSpace, @NonNull TextView titleText, ImageView confirmedIcon, LinearLayout walletInfoGroup) {
    this.rootView = rootView;
    this.icon = icon;
    this.confirmedSpace = confirmedSpace;
    this.notConfirmedSpace = notConfirmedSpace;
    this.titleText = titleText;
    this.confirmedIcon = confirmedIcon;
    this.walletInfoGroup = walletInfoGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationInfoWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationInfoWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_migration_info_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMigrationInfoWalletBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmed_icon;
      ImageView confirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      // The final lookup; a layout missing only the group fails here with wallet_info_group in the
      // message.
      id = R.id.wallet_info_group;
      LinearLayout walletInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoGroup == null) {
        break missingId;
      }

      // The root cast is the last step and throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ItemMigrationInfoWalletBinding((LinearLayout) rootView,
          icon,
          confirmedSpace,
          notConfirmedSpace,
          titleText, confirmedIcon, walletInfoGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
