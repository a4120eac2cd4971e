/*
 * Binds a user row in user management: a ConstraintLayout root with a user name and a user status
 * TextView. Both inflate overloads pass the root to bind. bind requires user_name, then
 * user_status, and throws with the resource name of the first missing id.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemUserManagementAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from user_name, the first lookup.
   */
  @NonNull
  public final TextView userName;

  /**
   * Bound from user_status.
   */
  @NonNull
  public final TextView userStatus;

  /**
   * userName and userStatus are both TextView. Name comes before email.
   */
  public ItemUserManagementAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userName, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserManagementAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserManagementAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_user_management_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserManagementAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.user_name;
      // Checked first, so with both ids absent the message names user_name.
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }
      // user_name and user_status reach the constructor in the order they were looked up.
      return new ItemUserManagementAccountBinding((ConstraintLayout) rootView,
          userName,
          userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
