/*
 * Gives typed access to the language screen: a RecyclerView named languagesLl and a nested toolbar
 * binding on a ConstraintLayout root. inflate creates the activity_language tree. bind resolves
 * the toolbar, then the list, and throws with the name of the first missing ID.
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
 * languagesLl is a RecyclerView, so it shows no items until its owner sets an adapter and a
 * layout manager.
 */
public final class ActivityLanguageBinding {
  public final ConstraintLayout rootLayout;
  public final RecyclerView languagesLl;

  public final LayoutToolbarBinding toolbarLayout;

  public ActivityLanguageBinding(ConstraintLayout rootLayout,
      RecyclerView languagesLl, LayoutToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.languagesLl = languagesLl;
    this.toolbarLayout = toolbarLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params here. The root joins it only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLanguageBinding bind(View rootView) {
    int id;
    missingId: {
      // If both children are absent, the message names toolbar_layout, the earlier check.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.languages_ll;
      RecyclerView languagesLl = ViewBindings.findChildViewById(rootView, id);
      if (languagesLl == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView,
          languagesLl,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
