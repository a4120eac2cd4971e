/*
 * Gives typed access to the account screen layout: a ConstraintLayout root, a RecyclerView for the
 * list and a nested toolbar binding. inflate creates the tree from activity_account. bind resolves
 * the toolbar first, then the list, and throws with the name of whichever ID is missing.
 */
package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * toolbarLayout is itself a binding rather than a view, so reach the toolbarLayout's views through it and not
 * through this class.
 */
public final class ActivityAccountBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView accountList;

  public final LayoutToolbarBinding toolbarLayout;

  public ActivityAccountBinding(ConstraintLayout rootLayout,
      RecyclerView accountList, LayoutToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.accountList = accountList;
    this.toolbarLayout = toolbarLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself and not parent.
    // Attaching to parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountBinding bind(View rootView) {
    int id;
    missingId: {
      // toolbar_layout is found as a plain View and wrapped by LayoutToolbarBinding.bind. That
      // call runs before account_list is even looked up.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.account_list;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }
      // The toolbar argument is the nested binding, not the View found above.
      return new ActivityAccountBinding((ConstraintLayout) rootView,
          accountList,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
