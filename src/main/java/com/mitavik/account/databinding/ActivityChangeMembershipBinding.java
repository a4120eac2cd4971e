/*
 * Binds the change-membership layout. bind resolves six ids in order, wraps the appbar and
 * progress views in their included layouts' bindings, and returns them in final fields along with
 * the tab bar, flipper, list and error view. Two fields are aliases filled without a lookup:
 * membershipToolBar is the appbar binding, and upgradeMembershipFlipper is the viewStateOptions
 * flipper. A missing id stops the lookups and throws with its resource name.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityChangeMembershipBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding appbar;

  /**
   * Same LayoutToolbarBinding object as appbar, set from the same argument, so both names reach
   * one toolbar.
   */
  public final LayoutToolbarBinding membershipToolBar;

  public final TabLayout tabs;

  public final ViewFlipper viewStateOptions;

  public final RecyclerView planSelectionRecyclerView;

  public final ErrorView errorMessageTextView;

  /**
   * Same ViewFlipper as viewStateOptions, so the displayed child set through either name is the
   * one shown.
   */
  public final ViewFlipper upgradeMembershipFlipper;

  public final ProgressOverlayBinding progressView;

  /**
   * Seven arguments for nine fields; appbar and viewStateOptions each fill two.
   */
  private ActivityChangeMembershipBinding(FrameLayout rootView, LayoutToolbarBinding appbar, TabLayout tabs, ViewFlipper viewStateOptions, RecyclerView planSelectionRecyclerView, ErrorView errorMessageTextView, ProgressOverlayBinding progressView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.membershipToolBar = appbar;
    this.tabs = tabs;
    this.viewStateOptions = viewStateOptions;
    this.planSelectionRecyclerView = planSelectionRecyclerView;
    this.errorMessageTextView = errorMessageTextView;
    this.upgradeMembershipFlipper = viewStateOptions;
    this.progressView = progressView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeMembershipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeMembershipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the returned view the FrameLayout root that bind casts.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeMembershipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.plan_selection_recycler_view;
      RecyclerView planSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      ErrorView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The overlay binding is built after the last lookup succeeds and is passed to the
      // constructor in place of the view. Only then does the cast to FrameLayout follow.
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);
      return new ActivityChangeMembershipBinding((FrameLayout) rootView, binding_appbar, tabs, viewStateOptions, planSelectionRecyclerView, errorMessageTextView, binding_progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
