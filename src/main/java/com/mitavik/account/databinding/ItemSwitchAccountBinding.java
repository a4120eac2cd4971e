/*
 * Holds typed references to the views of the item_switch_account row, whose root is a
 * LinearLayout. The row has a flag icon, an active-account icon, two text fields, a progress bar
 * and a divider. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It builds the binding only when all six are found; otherwise it throws, naming the first
 * id that is absent. Every field is final, so one binding stays tied to the single view tree it
 * was built from.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemSwitchAccountBinding {
  private final LinearLayout rootView;

  public final ImageView flagIcon;

  public final TextView accountName;

  public final TextView accountType;

  public final ImageView activeAccountIcon;

  public final ProgressBar loader;

  public final View divider;

  private ItemSwitchAccountBinding(LinearLayout rootView, ImageView flagIcon, TextView accountName, TextView accountType, ImageView activeAccountIcon, ProgressBar loader, View divider) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.accountName = accountName;
    this.accountType = accountType;
    this.activeAccountIcon = activeAccountIcon;
    this.loader = loader;
    this.divider = divider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSwitchAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSwitchAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params for the
    // root, and attaching is then done by hand. So parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSwitchAccountBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this labeled block leaves it naming
    // the first view that was not found.
    missingId: {
      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.active_account_icon;
      ImageView activeAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeAccountIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemSwitchAccountBinding((LinearLayout) rootView, flagIcon, accountName, accountType, activeAccountIcon, loader, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
