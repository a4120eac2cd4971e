package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class DorreNexActivityBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar loadingBar;

  public final LayoutToolbarBinding toolbar;

  public DorreNexActivityBinding(ConstraintLayout rootView, ProgressBar loadingBar,
      LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
  }

  public static DorreNexActivityBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a container.
    View rootView = inflater.inflate(R.layout.add_allaren_activity, null, false);
    int id = R.id.container;
    // The container must exist for binding to succeed, even though it is not kept as a field.
    FrameLayout container = (FrameLayout) ViewBindings.a(id, rootView);
    if (container != null) {
      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.a(id, rootView);
      if (loading != null) {
        id = R.id.toolbar_layout;
        View toolbarLayout = ViewBindings.a(id, rootView);
        if (toolbarLayout != null) {
          LayoutToolbarBinding bindingToolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

          return new DorreNexActivityBinding((ConstraintLayout) rootView, loading,
              bindingToolbarLayout);
        }
      }
    }
    // Reached when any lookup yields null. id still holds the failing one, for example
    // R.id.loading when the container was found but the progress bar was not.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
