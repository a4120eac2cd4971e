/*
 * Holds direct references to the views of the vehicles-list layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind finds six required views in order and
 * returns a populated instance, or throws naming the first missing id. The toolbar is an included
 * layout exposed through its own binding. The layout has two separate add buttons, one found under
 * add_vehicle_empty_button and one under add_vehicle_button.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityVehiclesBinding {
  /**
   * bind casts the supplied root to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Looked up under view_switcher but typed as ViewFlipper; a view under that id that is not a
   * ViewFlipper throws ClassCastException in bind.
   */
  public final ViewFlipper viewSwitcher;

  /**
   * A distinct Button from addVehicleButton; each needs its own click handling.
   */
  public final Button addVehicleEmptyButton;

  public final RecyclerView vehiclesRecycleView;

  public final ErrorView errorView;

  public final Button addVehicleButton;

  private ActivityVehiclesBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewSwitcher, Button addVehicleEmptyButton, RecyclerView vehiclesRecycleView, ErrorView errorView, Button addVehicleButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewSwitcher = viewSwitcher;
    this.addVehicleEmptyButton = addVehicleEmptyButton;
    this.vehiclesRecycleView = vehiclesRecycleView;
    this.errorView = errorView;
    this.addVehicleButton = addVehicleButton;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVehiclesBinding inflate(LayoutInflater inflater) {
    // A null parent yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityVehiclesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater, so parent only supplies layout params; the explicit addView
    // below attaches once, and throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehiclesBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming that view for
    // the message after the block.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind may throw on its own missing views before the rest are looked up here.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_switcher;
      ViewFlipper viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.add_vehicle_empty_button;
      Button addVehicleEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleEmptyButton == null) {
        break missingId;
      }

      id = R.id.vehicles_recycle_view;
      RecyclerView vehiclesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesRecycleView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.add_vehicle_button;
      Button addVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleButton == null) {
        break missingId;
      }
      // Reached only when all six lookups returned views.
      return new ActivityVehiclesBinding((FrameLayout) rootView, binding_toolbarLayout, viewSwitcher, addVehicleEmptyButton, vehiclesRecycleView, errorView, addVehicleButton);
    }
    // Only reached through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
