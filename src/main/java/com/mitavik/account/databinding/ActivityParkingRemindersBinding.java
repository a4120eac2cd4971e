/*
 * Gives typed access to the parking reminders screen: a toolbar binding from the appbar child, an
 * error view, a reminders RecyclerView, a progress overlay binding and a ViewFlipper. Two paths
 * build it. The one-argument inflate runs its own lookups and builds the overlay binding directly.
 * The three-argument inflate delegates to bind, which checks the children in a different order and
 * uses ProgressOverlayBinding.bind. Changes to the required views have to be made in both places.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import android.view.ViewGroup;

/**
 * Binding class for layout resource R.layout.activity_parking_reminders.
 */
public final class ActivityParkingRemindersBinding {
  /**
   * viewFlipper and recyclerView are filled from viewStateFlipper and remindersList, so each pair
   * refers to one widget.
   */
  public final ViewFlipper viewFlipper;
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;

  public final ErrorView errorView;

  public final RecyclerView remindersList;

  public final LayoutToolbarBinding toolbar;

  /**
   * progressOverlay is a nested binding, so its children are reached through it and not through
   * this class.
   */
  public final ProgressOverlayBinding progressOverlay;

  public final ViewFlipper viewStateFlipper;

  /**
   * The toolbar binding comes second, right after the root, unlike the field order.
   */
  public ActivityParkingRemindersBinding(ConstraintLayout rootLayout,
      LayoutToolbarBinding toolbar, ErrorView errorView,
      RecyclerView remindersList, ProgressOverlayBinding progressOverlay,
      ViewFlipper viewStateFlipper) {
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.remindersList = remindersList;
    this.toolbar = toolbar;
    this.progressOverlay = progressOverlay;
    this.viewStateFlipper = viewStateFlipper;
    // The aliases copy the parameters, so they cannot diverge from viewStateFlipper and
    // remindersList.
    this.viewFlipper = viewStateFlipper;
    this.recyclerView = remindersList;
  }

  /**
   * Inflates the layout and binds its child views; throws if a required view is missing.
   */
  public static ActivityParkingRemindersBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no layout params from one and is not
    // attached anywhere.
    View root = inflater.inflate(R.layout.activity_parking_reminders, null, false);
    int id;
    missingId: {
      // Only the appbar check is inverted. If appbar is null, control skips the whole if and falls
      // to the throw with id still set to appbar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(root, id);
      if (appbar != null) {
        LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(appbar);
        // This path checks error_view, the recycler view, progress_overlay and then
        // view_state_options, while bind checks view_state_options second. With both error_view
        // and view_state_options absent, this path names error_view and bind names
        // view_state_options.
        id = R.id.error_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(root, id);
        if (errorView == null) {
          break missingId;
        }

        id = R.id.parking_reminders_recycler_view;
        RecyclerView remindersList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (remindersList == null) {
          break missingId;
        }

        id = R.id.progress_overlay;
        View progressOverlay = ViewBindings.findChildViewById(root, id);
        if (progressOverlay == null) {
          break missingId;
        }
        // The overlay view is cast to FrameLayout and the same reference is passed as both
        // constructor arguments. A root of another type throws ClassCastException here.
        FrameLayout checker_progressOverlay = (FrameLayout) progressOverlay;
        ProgressOverlayBinding binding_progressOverlay = new ProgressOverlayBinding((FrameLayout) progressOverlay, checker_progressOverlay);

        id = R.id.view_state_options;
        ViewFlipper viewStateFlipper = (ViewFlipper) ViewBindings.findChildViewById(root, id);
        if (viewStateFlipper == null) {
          break missingId;
        }

        return new ActivityParkingRemindersBinding((ConstraintLayout) root, binding_toolbar, errorView, remindersList, binding_progressOverlay,
            viewStateFlipper);
      }
    }
    // The message matches bind's, so the exception text alone does not show which path raised it.
    String idName = root.getResources().getResourceName(id);
    String message = "Missing required view with ID: ".concat(idName);
    throw new NullPointerException(message);
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityParkingRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the new root itself, which bind requires. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityParkingRemindersBinding bind(View rootView) {
    int id;
    missingId: {
      // The appbar child is bound into the field named toolbar.
      id = R.id.appbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.view_state_options;
      ViewFlipper viewStateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewStateFlipper == null) {
        break missingId;
      }

      id = R.id.parking_reminders_recycler_view;
      RecyclerView remindersList = ViewBindings.findChildViewById(rootView, id);
      if (remindersList == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // Unlike the one-argument inflate, the overlay binding here comes from
      // ProgressOverlayBinding.bind.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      return new ActivityParkingRemindersBinding((ConstraintLayout) rootView,
          binding_toolbar,
          errorView,
          remindersList,
          binding_progressOverlay,
          viewStateFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
