/*
 * Wraps the simple container activity layout and exposes a loading ProgressBar and a toolbar,
 * which is given as its own nested binding. bind looks up the toolbar first and then loading, and
 * throws at the first one missing, naming its id.
 */
package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class SimpleContainerActivityBinding {
  public final ConstraintLayout rootView;
  public final ProgressBar loading;

  /**
   * A nested binding that LayoutToolbarBinding.bind builds from the toolbar view, rather than the
   * view itself.
   */
  public final LayoutToolbarBinding toolbar;

  /**
   * The root layout is stored for getRoot.
   */
  public SimpleContainerActivityBinding(ConstraintLayout rootView, ProgressBar loading,
      LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SimpleContainerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SimpleContainerActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false so the returned view is the layout root. It is attached by hand, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleContainerActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before loading is looked up, so any exception from
      // LayoutToolbarBinding.bind surfaces before a missing loading view could be reported.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      return new SimpleContainerActivityBinding((ConstraintLayout) rootView,
          loading,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
