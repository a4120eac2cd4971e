/*
 * Binds the vehicle icon bottom sheet layout: a close icon, a VehicleView, a
 * VehicleColorSelectorView and a submit button, all under a LinearLayout root. inflate builds the
 * layout and hands the root to bind. bind looks up the four children by ID and builds the holder
 * only if each is found; otherwise it throws, naming the first missing ID.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.vehicle.VehicleColorSelectorView;
import com.mitavik.core.presentation.customview.vehicle.VehicleView;

public final class FragmentVehicleIconBottomSheetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final VehicleView vehicleIcon;

  @NonNull
  public final VehicleColorSelectorView vehicleColorSelector;

  @NonNull
  public final MaterialButton submitButton;

  public FragmentVehicleIconBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull VehicleView vehicleIcon,
      @NonNull VehicleColorSelectorView vehicleColorSelector, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.vehicleIcon = vehicleIcon;
    this.vehicleColorSelector = vehicleColorSelector;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleIconBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleIconBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Attaching happens afterwards only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_vehicle_icon_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleIconBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup with id set to that lookup's ID; the constructor
    // runs only if all four checks pass.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      // The lookup casts to VehicleView, so a view with this ID of another type would fail with
      // ClassCastException rather than return null.
      VehicleView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_color_selector;
      VehicleColorSelectorView vehicleColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorSelector == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws.
      return new FragmentVehicleIconBottomSheetBinding((LinearLayout) rootView, closeButton,
          vehicleIcon, vehicleColorSelector, submitButton);
    }
    // Builds the error text from the resource name. For example, a missing vehicle_color_selector
    // yields a message ending in <package>:id/vehicle_color_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
