/*
 * Holds direct references to the views of the excluded-result layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind looks up eight required views in order
 * and either returns a populated instance or throws with the resource name of the first missing
 * id. The toolbar and the loader are included layouts wrapped in their own bindings. Two fields,
 * container and loadingBar, have no lookup of their own and hold the same objects as
 * viewStateOptions and excludedResultLoader.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityWelbeRexResultBinding {
  /**
   * bind casts the supplied root to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * Nested binding found under excluded_result_toolbar, not under toolbar_layout as in the other
   * screens' bindings.
   */
  public final LayoutToolbarBinding excludedResultToolbar;

  public final TextView excludedResultSearch;

  public final TextView headerTextView;

  /**
   * A ViewFlipper shows one child at a time; here it is the view the screen flips between its
   * list, empty text and error view.
   */
  public final ViewFlipper viewStateOptions;

  public final RecyclerView excludedResultList;

  public final TextView excludedResultEmpty;

  public final ErrorView errorView;

  /**
   * Set from the viewStateOptions argument, so it is the same ViewFlipper.
   */
  public final ViewFlipper container;

  public final ProgressOverlayBinding excludedResultLoader;

  /**
   * Set from the excludedResultLoader argument, so it is the same overlay binding.
   */
  public final ProgressOverlayBinding loadingBar;

  /**
   * Takes nine arguments for eleven fields; container and loadingBar are copied from other
   * arguments. Several arguments are TextViews, so the argument order in bind must match this
   * order exactly; a swap would still compile.
   */
  private ActivityWelbeRexResultBinding(FrameLayout rootView, LayoutToolbarBinding excludedResultToolbar, TextView excludedResultSearch, TextView headerTextView, ViewFlipper viewStateOptions, RecyclerView excludedResultList, TextView excludedResultEmpty, ErrorView errorView, ProgressOverlayBinding excludedResultLoader) {
    this.rootView = rootView;
    this.excludedResultToolbar = excludedResultToolbar;
    this.excludedResultSearch = excludedResultSearch;
    this.headerTextView = headerTextView;
    this.viewStateOptions = viewStateOptions;
    this.excludedResultList = excludedResultList;
    this.excludedResultEmpty = excludedResultEmpty;
    this.errorView = errorView;
    // Flipping the displayed child through container or viewStateOptions changes the one flipper.
    this.container = viewStateOptions;
    this.excludedResultLoader = excludedResultLoader;
    this.loadingBar = excludedResultLoader;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWelbeRexResultBinding inflate(LayoutInflater inflater) {
    // A null parent yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityWelbeRexResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; addView below attaches
    // once, and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_welbe_rex_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelbeRexResultBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a null result breaks out with id identifying the
    // missing view.
    missingId: {
      id = R.id.excluded_result_toolbar;
      View excludedResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (excludedResultToolbar == null) {
        break missingId;
      }
      // The nested bind may throw for missing toolbar children before the rest are checked.
      LayoutToolbarBinding binding_excludedResultToolbar = LayoutToolbarBinding.bind(excludedResultToolbar);

      id = R.id.excluded_result_search;
      TextView excludedResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (excludedResultSearch == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      // A view under header_text_view that is not a TextView throws ClassCastException at this
      // assignment rather than breaking out.
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.excluded_result_list;
      RecyclerView excludedResultList = ViewBindings.findChildViewById(rootView, id);
      if (excludedResultList == null) {
        break missingId;
      }

      id = R.id.excluded_result_empty;
      TextView excludedResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (excludedResultEmpty == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.excluded_result_loader;
      View excludedResultLoader = ViewBindings.findChildViewById(rootView, id);
      if (excludedResultLoader == null) {
        break missingId;
      }
      // The loader is the last lookup, so reaching this line means all eight views were found.
      ProgressOverlayBinding binding_excludedResultLoader = ProgressOverlayBinding.bind(excludedResultLoader);
      return new ActivityWelbeRexResultBinding((FrameLayout) rootView, binding_excludedResultToolbar, excludedResultSearch, headerTextView, viewStateOptions, excludedResultList, excludedResultEmpty, errorView, binding_excludedResultLoader);
    }
    // Only reached through a break; getResourceName gives the missing id's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
