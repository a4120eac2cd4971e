/*
 * Inflates item_migration_users, or binds a view already inflated from it, and exposes as final
 * fields a header container, an image view, two Space views, a label, an arrow image and a list
 * container. inflate hands the root to bind, which looks up the ids in declaration order. It
 * throws a NullPointerException naming the first id not found, so no field of a returned binding
 * is null.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMigrationUsersBinding {
  private final LinearLayout rootView;

  public final LinearLayout header;

  public final ImageView confirmedIcon;

  /**
   * Typed as Space, so a view of any other class under this id makes bind throw a
   * ClassCastException at the assignment instead of the missing-id error.
   */
  public final Space confirmedSpace;

  public final Space notConfirmedSpace;

  public final TextView usersLabel;

  public final ImageView expandArrow;

  public final LinearLayout usersListView;

  private ItemMigrationUsersBinding(LinearLayout rootView, LinearLayout header, ImageView confirmedIcon, Space confirmedSpace, Space notConfirmedSpace, TextView usersLabel, ImageView expandArrow, LinearLayout usersListView) {
    this.rootView = rootView;
    this.header = header;
    this.confirmedIcon = confirmedIcon;
    this.confirmedSpace = confirmedSpace;
    this.notConfirmedSpace = notConfirmedSpace;
    this.usersLabel = usersLabel;
    this.expandArrow = expandArrow;
    this.usersListView = usersListView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationUsersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation. Attaching happens afterwards through
   * addView, which requires parent to be non-null when attachToParent is true.
   */
  public static ItemMigrationUsersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_migration_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMigrationUsersBinding bind(View rootView) {
    int id;
    // id is updated before every search so that a break leaves it pointing at the lookup that
    // failed.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.confirmed_icon;
      ImageView confirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirmed_space;
      Space confirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (confirmedSpace == null) {
        break missingId;
      }

      id = R.id.not_confirmed_space;
      Space notConfirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedSpace == null) {
        break missingId;
      }

      id = R.id.users_label;
      TextView usersLabel = ViewBindings.findChildViewById(rootView, id);
      if (usersLabel == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.users_list_view;
      LinearLayout usersListView = ViewBindings.findChildViewById(rootView, id);
      if (usersListView == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMigrationUsersBinding((LinearLayout) rootView, header, confirmedIcon, confirmedSpace, notConfirmedSpace, usersLabel, expandArrow, usersListView);
    }
    // Example: a hierarchy lacking expand_arrow passes the first five checks, breaks on the sixth
    // and reports the expand_arrow resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
