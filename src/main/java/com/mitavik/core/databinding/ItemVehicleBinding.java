/*
 * Gives typed access to the eight child views of the item_vehicle layout, all under a
 * ConstraintLayout root: two lines, a VehicleView, a title, a VrnPlateView, the dorveBexDate text,
 * an image and the dorveBexGroup Group. The inflate overloads inflate that layout and delegate to
 * bind, which checks each id in declaration order from vehicle_default_top_line to
 * vehicle_default_bottom_line. A binding is returned only when all eight are present; otherwise
 * bind throws with the name of the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.vehicle.VehicleView;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ItemVehicleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View vehicleDefaultTopLine;

  @NonNull
  public final VehicleView vehicleIcon;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final VrnPlateView itemVehicleVrn;

  @NonNull
  public final TextView dorveBexDate;

  @NonNull
  public final ImageView vehicleLicensePlateRecognition;

  /**
   * As a ConstraintLayout Group it sets the visibility of every view it references at once. Which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group dorveBexGroup;

  @NonNull
  public final View vehicleDefaultBottomLine;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public ItemVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull View vehicleDefaultTopLine,
      @NonNull VehicleView vehicleIcon, @NonNull TextView titleTextView,
      @NonNull VrnPlateView itemVehicleVrn, @NonNull TextView dorveBexDate,
      @NonNull ImageView vehicleLicensePlateRecognition, @NonNull Group dorveBexGroup,
      @NonNull View vehicleDefaultBottomLine) {
    this.rootView = rootView;
    this.vehicleDefaultTopLine = vehicleDefaultTopLine;
    this.vehicleIcon = vehicleIcon;
    this.titleTextView = titleTextView;
    this.itemVehicleVrn = itemVehicleVrn;
    this.dorveBexDate = dorveBexDate;
    this.vehicleLicensePlateRecognition = vehicleLicensePlateRecognition;
    this.dorveBexGroup = dorveBexGroup;
    this.vehicleDefaultBottomLine = vehicleDefaultBottomLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater only borrows parent for layout params. The
    // explicit addView attaches the view when requested, and bind runs on it either way.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the remaining lookups and the constructor, landing
    // on the throw with id set to the view that was not found.
    missingId: {
      id = R.id.vehicle_default_top_line;
      View vehicleDefaultTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDefaultTopLine == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      VehicleView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.item_vehicle_vrn;
      VrnPlateView itemVehicleVrn = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleVrn == null) {
        break missingId;
      }

      id = R.id.dorve_bex_date;
      TextView dorveBexDate = ViewBindings.findChildViewById(rootView, id);
      if (dorveBexDate == null) {
        break missingId;
      }

      id = R.id.vehicle_license_plate_recognition;
      ImageView vehicleLicensePlateRecognition = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicensePlateRecognition == null) {
        break missingId;
      }

      id = R.id.dorve_bex_group;
      Group dorveBexGroup = ViewBindings.findChildViewById(rootView, id);
      if (dorveBexGroup == null) {
        break missingId;
      }

      id = R.id.vehicle_default_bottom_line;
      View vehicleDefaultBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDefaultBottomLine == null) {
        break missingId;
      }

      return new ItemVehicleBinding((ConstraintLayout) rootView, vehicleDefaultTopLine, vehicleIcon,
          titleTextView, itemVehicleVrn, dorveBexDate, vehicleLicensePlateRecognition,
          dorveBexGroup, vehicleDefaultBottomLine);
    }
    // For example, if only vehicle_icon is absent, id holds R.id.vehicle_icon here and the message
    // ends with id/vehicle_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
