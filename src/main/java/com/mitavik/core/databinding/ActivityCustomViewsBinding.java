/*
 * Builds a binding for the activity_custom_views layout by inflating it and then resolving two
 * required children. The first is the toolbar include, bound as a nested LayoutToolbarBinding; the
 * second is the customviews_rv RecyclerView. Lookups run in that order and stop at the first one
 * that fails.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the list and toolbar of the custom views screen.
 */
public final class ActivityCustomViewsBinding {
  public final ConstraintLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final RecyclerView customviewsRv;

  public ActivityCustomViewsBinding(ConstraintLayout rootView, LayoutToolbarBinding toolbarLayout,
      RecyclerView customviewsRv) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.customviewsRv = customviewsRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound before the list is checked. If the list is missing, this nested
      // binding is discarded and the exception still names customviews_rv.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.customviews_rv;
      RecyclerView customviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (customviewsRv == null) {
        break missingId;
      }

      return new ActivityCustomViewsBinding((ConstraintLayout) rootView, binding_toolbarLayout,
          customviewsRv);
    }
    // Resources.getResourceName turns the failing id into a package:type/entry string. For
    // example, it ends in id/customviews_rv when the list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
