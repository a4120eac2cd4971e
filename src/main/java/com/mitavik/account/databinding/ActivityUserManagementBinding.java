/*
 * Holds direct references to the views of the user-management layout so callers can reach them
 * without repeated lookups. An instance comes only from inflate or bind. inflate builds the view
 * tree and passes its root to bind. bind resolves each required view by id and either returns a
 * fully populated instance or throws, naming the first id it could not find. The toolbar and the
 * no-users message are included sub-layouts, so they are exposed as their own bindings, built from
 * the view found for each.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityUserManagementBinding {
  /**
   * Root of the tree; bind casts whatever view it receives to LinearLayout, so binding a root of
   * another type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewFlipper;

  public final RecyclerView usersRecycleView;

  /**
   * Wraps the view found under no_users_message in an ItemAccountHeaderBinding rather than
   * exposing the raw view.
   */
  public final ItemAccountHeaderBinding noUsersMessage;

  public final ErrorView errorView;

  public final Button addUserButton;

  private ActivityUserManagementBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewFlipper, RecyclerView usersRecycleView, ItemAccountHeaderBinding noUsersMessage, ErrorView errorView, Button addUserButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
    this.usersRecycleView = usersRecycleView;
    this.noUsersMessage = noUsersMessage;
    this.errorView = errorView;
    this.addUserButton = addUserButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserManagementBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout params; attaching
    // happens explicitly below, at most once. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserManagementBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding exactly the id of the view that
    // was missing. Lookups stop at the first miss.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and may throw before any later view here
      // is looked up.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.users_recycle_view;
      // The generic lookup is assigned to RecyclerView, so a view of another type under this id
      // fails with ClassCastException here rather than returning null.
      RecyclerView usersRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycleView == null) {
        break missingId;
      }

      id = R.id.no_users_message;
      View noUsersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noUsersMessage == null) {
        break missingId;
      }
      ItemAccountHeaderBinding binding_noUsersMessage = ItemAccountHeaderBinding.bind(noUsersMessage);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.add_user_button;
      Button addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }
      return new ActivityUserManagementBinding((LinearLayout) rootView, binding_toolbarLayout, viewFlipper, usersRecycleView, binding_noUsersMessage, errorView, addUserButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
