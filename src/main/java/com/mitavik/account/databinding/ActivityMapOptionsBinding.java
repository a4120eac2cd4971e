/*
 * Gives typed access to the map options screen: a RecyclerView named overlayOptionsRv and a nested
 * toolbar binding under a ConstraintLayout root. bind resolves the toolbar, then the list, and
 * throws naming the first missing ID.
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
 * overlayOptionsRv shows nothing until an adapter and a layout manager are set on it by the holder.
 */
public final class ActivityMapOptionsBinding {
  public final ConstraintLayout rootLayout;
  public final RecyclerView overlayOptionsRv;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The list comes before the toolbar binding in the parameters, though bind finds the toolbar
   * first.
   */
  public ActivityMapOptionsBinding(ConstraintLayout rootLayout,
      RecyclerView overlayOptionsRv, LayoutToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.overlayOptionsRv = overlayOptionsRv;
    this.toolbarLayout = toolbarLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityMapOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false lets parent shape the root's layout params, while inflate still returns
    // the root that bind needs.
    View root = inflater.inflate(R.layout.activity_map_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      // LayoutToolbarBinding.bind runs on the toolbar view before overlay_options_rv is checked.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.overlay_options_rv;
      RecyclerView overlayOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (overlayOptionsRv == null) {
        break missingId;
      }
      // Only the views resolved above are passed, so the result holds no null view.
      return new ActivityMapOptionsBinding((ConstraintLayout) rootView,
          overlayOptionsRv,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
