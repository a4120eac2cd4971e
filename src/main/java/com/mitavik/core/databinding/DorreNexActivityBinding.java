/*
 * Binds a ConstraintLayout screen holding a loading bar, a toolbar include, a nested scroll view,
 * title and subtitle text, a container and a loading layout. inflate uses the add_allaren_activity
 * layout resource and passes its root to bind. bind resolves the seven children in field order,
 * wraps the toolbar in a LayoutToolbarBinding, and returns a binding only when all are present.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class DorreNexActivityBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar loadingBar;

  /**
   * Nested binding of the included toolbar, created from the view found under R.id.toolbar.
   */
  public final LayoutToolbarBinding toolbar;

  public final NestedScrollView nestedScrollViewLayout;

  public final TextView title;

  public final TextView subtitle;

  /**
   * container and loadingLayout are both FrameLayouts and are told apart only by their ids.
   */
  public final FrameLayout container;

  public final FrameLayout loadingLayout;

  public DorreNexActivityBinding(ConstraintLayout rootView, ProgressBar loadingBar,
      LayoutToolbarBinding toolbar, NestedScrollView nestedScrollViewLayout, TextView title,
      TextView subtitle, FrameLayout container, FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
    this.nestedScrollViewLayout = nestedScrollViewLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreNexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorreNexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from this class's name, so a search for the layout must use
    // add_allaren_activity.
    View root = inflater.inflate(R.layout.add_allaren_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorreNexActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. Lookups go loading_bar, toolbar,
      // nested_scroll_view_layout, title, subtitle, container, loading_layout, and the first null
      // one is reported.
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the toolbar's own bind propagates before the scroll view and later
      // children are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.nested_scroll_view_layout;
      NestedScrollView nestedScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: if every id through container is found but loading_layout is absent, six lookups
      // succeed, their results are discarded, and the exception names loading_layout.
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new DorreNexActivityBinding((ConstraintLayout) rootView, loadingBar, binding_toolbar,
          nestedScrollViewLayout, title, subtitle, container, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
