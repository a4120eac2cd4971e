/*
 * Creates the binding for activity_temporary_vehicles_info. inflate produces the view tree, and
 * bind locates the temporary_vehicle_info_toolbar include and the
 * temporary_vehicle_info_continue_button by id, wrapping the toolbar in its own
 * LayoutToolbarBinding. Construction either yields every reference non-null or throws.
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

/**
 * Holds the progress button and toolbar for the temporary vehicles info screen.
 */
public final class ActivityTemporaryVehiclesInfoBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; its views are reached through it.
   */
  public final LayoutToolbarBinding temporaryVehicleInfoToolbar;

  public final ProgressButton temporaryVehicleInfoContinueButton;

  public ActivityTemporaryVehiclesInfoBinding(ConstraintLayout rootView,
      LayoutToolbarBinding temporaryVehicleInfoToolbar,
      ProgressButton temporaryVehicleInfoContinueButton) {
    this.rootView = rootView;
    this.temporaryVehicleInfoToolbar = temporaryVehicleInfoToolbar;
    this.temporaryVehicleInfoContinueButton = temporaryVehicleInfoContinueButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryVehiclesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryVehiclesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temporary_vehicles_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the binding is usable either way.
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryVehiclesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.temporary_vehicle_info_toolbar;
      View temporaryVehicleInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (temporaryVehicleInfoToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_temporaryVehicleInfoToolbar = LayoutToolbarBinding.bind(temporaryVehicleInfoToolbar);

      id = R.id.temporary_vehicle_info_continue_button;
      // If this lookup returns null, the toolbar binding made just above is dropped and the
      // exception names temporary_vehicle_info_continue_button.
      ProgressButton temporaryVehicleInfoContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (temporaryVehicleInfoContinueButton == null) {
        break missingId;
      }

      return new ActivityTemporaryVehiclesInfoBinding((ConstraintLayout) rootView,
          binding_temporaryVehicleInfoToolbar, temporaryVehicleInfoContinueButton);
    }
    // The resource name comes back in package:type/entry form, so the message identifies which
    // layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
