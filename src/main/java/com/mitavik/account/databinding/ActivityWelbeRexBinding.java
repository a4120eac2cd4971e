/*
 * Gives typed access to the activity_welbe_rex layout: an add MaterialButton, an empty-message
 * TextView, a RecyclerView and a nested toolbar binding. bind finds the toolbar, empty message,
 * list and button in that order and throws naming the first missing ID. It then passes them to the
 * constructor in a different order.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * welbeRexEmptyMessage and welbeRexList are both exposed, but nothing here switches between them. The holder
 * decides which one shows for an empty list.
 */
public final class ActivityWelbeRexBinding {
  public final ConstraintLayout rootLayout;
  /**
   * welbeRexAddButton gets no listener in this class.
   */
  public final MaterialButton welbeRexAddButton;

  public final TextView welbeRexEmptyMessage;

  public final RecyclerView welbeRexList;

  public final LayoutToolbarBinding welbeRexToolbar;

  /**
   * Arguments must follow add button, empty text, list, welbeRexToolbar. Field order does not dictate the
   * call order.
   */
  public ActivityWelbeRexBinding(ConstraintLayout rootLayout,
      MaterialButton welbeRexAddButton, TextView welbeRexEmptyMessage,
      RecyclerView welbeRexList, LayoutToolbarBinding welbeRexToolbar) {
    this.rootLayout = rootLayout;
    this.welbeRexAddButton = welbeRexAddButton;
    this.welbeRexEmptyMessage = welbeRexEmptyMessage;
    this.welbeRexList = welbeRexList;
    this.welbeRexToolbar = welbeRexToolbar;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityWelbeRexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWelbeRexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false lets parent supply layout params but keeps the root detached until the
    // addView below.
    View root = inflater.inflate(R.layout.activity_welbe_rex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelbeRexBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar here lives under welbe_rex_toolbar, not toolbar_layout. It is bound as a
      // nested binding before anything else is checked.
      id = R.id.welbe_rex_toolbar;
      View welbeRexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welbeRexToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_welbeRexToolbar = LayoutToolbarBinding.bind(welbeRexToolbar);

      // If both welbe_rex_empty_message and welbe_rex_list are absent, the message names the empty
      // message, the earlier check.
      id = R.id.welbe_rex_empty_message;
      TextView welbeRexEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (welbeRexEmptyMessage == null) {
        break missingId;
      }

      id = R.id.welbe_rex_list;
      RecyclerView welbeRexList = ViewBindings.findChildViewById(rootView, id);
      if (welbeRexList == null) {
        break missingId;
      }

      // The add button is found last, though it is the first constructor argument after the root.
      id = R.id.welbe_rex_add_button;
      MaterialButton welbeRexAddButton = ViewBindings.findChildViewById(rootView, id);
      if (welbeRexAddButton == null) {
        break missingId;
      }
      // All four children were found by this point, so none of the fields is null.
      return new ActivityWelbeRexBinding((ConstraintLayout) rootView,
          welbeRexAddButton,
          welbeRexEmptyMessage,
          welbeRexList,
          binding_welbeRexToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
