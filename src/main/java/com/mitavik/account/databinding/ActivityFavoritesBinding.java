/*
 * Gives typed access to the favorites screen: an empty-state TextView, a RecyclerView and a nested
 * toolbar binding on a ConstraintLayout root. Inflation ends in bind. bind resolves the toolbar,
 * the empty view and the list in that order, and throws naming the first ID it cannot find.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * favoriteEmptyView and favoriteRecycleView are separate views. Nothing here toggles between them, so the empty
 * state is handled by the binding's holder.
 */
public final class ActivityFavoritesBinding {
  public final ConstraintLayout rootLayout;
  public final TextView favoriteEmptyView;

  public final RecyclerView favoriteRecycleView;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * favoriteEmptyView comes before favoriteRecycleView. Their types differ, so swapping them would
   * not compile.
   */
  public ActivityFavoritesBinding(ConstraintLayout rootLayout,
      TextView favoriteEmptyView, RecyclerView favoriteRecycleView,
      LayoutToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.favoriteEmptyView = favoriteEmptyView;
    this.favoriteRecycleView = favoriteRecycleView;
    this.toolbarLayout = toolbarLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root itself rather than parent, and that root is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFavoritesBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar is bound as a nested binding before any other view is checked, so its absence
      // is reported ahead of the list or the empty view.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.favorite_empty_view;
      TextView favoriteEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyView == null) {
        break missingId;
      }

      // The ID is favorite_recycle_view. Renaming it in the layout alone breaks this lookup, and
      // bind then throws.
      id = R.id.favorite_recycle_view;
      RecyclerView favoriteRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycleView == null) {
        break missingId;
      }
      // All three required children were found by this point, so no field of the result is null.
      return new ActivityFavoritesBinding((ConstraintLayout) rootView,
          favoriteEmptyView,
          favoriteRecycleView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
