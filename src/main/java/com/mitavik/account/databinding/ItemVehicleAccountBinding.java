/*
 * Binds the item_vehicle_account layout, whose root is a FrameLayout, to typed views. The views
 * are a VehicleView icon, a VrnPlateView plate, a label, a licence-plate-recognition icon, a
 * dorveBex group with its date text, and a plain disable view. inflate creates the tree and passes
 * it to bind. bind resolves the seven ids in a fixed order and returns a binding only when every
 * one is present; otherwise it throws, naming the first absent id.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.vehicle.VehicleView;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ItemVehicleAccountBinding {
  private final FrameLayout rootView;

  public final VehicleView vehicleIcon;

  public final VrnPlateView vehicleVrnPlate;

  public final TextView vehicleLabel;

  public final ImageView vehicleLicensePlateRecognition;

  public final LinearLayout dorveBexGroup;

  public final TextView dorveBexDate;

  public final View disableView;

  private ItemVehicleAccountBinding(FrameLayout rootView, VehicleView vehicleIcon, VrnPlateView vehicleVrnPlate, TextView vehicleLabel, ImageView vehicleLicensePlateRecognition, LinearLayout dorveBexGroup, TextView dorveBexDate, View disableView) {
    this.rootView = rootView;
    this.vehicleIcon = vehicleIcon;
    this.vehicleVrnPlate = vehicleVrnPlate;
    this.vehicleLabel = vehicleLabel;
    this.vehicleLicensePlateRecognition = vehicleLicensePlateRecognition;
    this.dorveBexGroup = dorveBexGroup;
    this.dorveBexDate = dorveBexDate;
    this.disableView = disableView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemVehicleAccountBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static ItemVehicleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVehicleAccountBinding bind(View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if the label is missing,
    // the icon and plate are found, and the exception names vehicle_label.
    missingId: {
      id = R.id.vehicle_icon;
      // The generic lookup is cast to the custom view class here, so a view with this id of
      // another class throws ClassCastException.
      VehicleView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_vrn_plate;
      VrnPlateView vehicleVrnPlate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleVrnPlate == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_license_plate_recognition;
      ImageView vehicleLicensePlateRecognition = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicensePlateRecognition == null) {
        break missingId;
      }

      id = R.id.dorve_bex_group;
      LinearLayout dorveBexGroup = ViewBindings.findChildViewById(rootView, id);
      if (dorveBexGroup == null) {
        break missingId;
      }

      id = R.id.dorve_bex_date;
      TextView dorveBexDate = ViewBindings.findChildViewById(rootView, id);
      if (dorveBexDate == null) {
        break missingId;
      }

      id = R.id.disable_view;
      // Typed only as View, so this lookup matches any view class carrying this id.
      View disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, unlike the LinearLayout roots of the sibling bindings; a
      // different root class throws ClassCastException.
      return new ItemVehicleAccountBinding((FrameLayout) rootView, vehicleIcon, vehicleVrnPlate, vehicleLabel, vehicleLicensePlateRecognition, dorveBexGroup, dorveBexDate, disableView);
    }
    // The message carries the package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
