/*
 * Turns the activity_default_vehicles_info layout into typed references. inflate creates the tree,
 * and bind pulls out the default_vehicle_info_toolbar include as a nested LayoutToolbarBinding and
 * the continue button as a ProgressButton. A missing child ends binding with a
 * NullPointerException that names it, and no partial binding is returned.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityDefaultVehiclesInfoBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding of the included toolbar layout, built from the view found under
   * default_vehicle_info_toolbar.
   */
  public final LayoutToolbarBinding defaultVehicleInfoToolbar;

  public final ProgressButton defaultVehicleInfoContinueButton;

  public ActivityDefaultVehiclesInfoBinding(ConstraintLayout rootView,
      LayoutToolbarBinding defaultVehicleInfoToolbar,
      ProgressButton defaultVehicleInfoContinueButton) {
    this.rootView = rootView;
    this.defaultVehicleInfoToolbar = defaultVehicleInfoToolbar;
    this.defaultVehicleInfoContinueButton = defaultVehicleInfoContinueButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultVehiclesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultVehiclesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_default_vehicles_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultVehiclesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_vehicle_info_toolbar;
      View defaultVehicleInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleInfoToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_defaultVehicleInfoToolbar = LayoutToolbarBinding.bind(defaultVehicleInfoToolbar);

      id = R.id.default_vehicle_info_continue_button;
      // The generic findChildViewById infers ProgressButton from this assignment. A view of
      // another type under this id therefore fails with ClassCastException instead of the
      // missing-view exception.
      ProgressButton defaultVehicleInfoContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleInfoContinueButton == null) {
        break missingId;
      }

      return new ActivityDefaultVehiclesInfoBinding((ConstraintLayout) rootView,
          binding_defaultVehicleInfoToolbar, defaultVehicleInfoContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
