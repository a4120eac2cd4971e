/*
 * Binds view_vehicle_color_selector, whose only looked-up child is the RecyclerView
 * vehicleColorRecycleView. inflate puts the layout inside the given parent and binds that parent,
 * which becomes the root. bind throws if the RecyclerView id is absent.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewVehicleColorSelectorBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView vehicleColorRecycleView;

  public ViewVehicleColorSelectorBinding(@NonNull View rootView,
      @NonNull RecyclerView vehicleColorRecycleView) {
    this.rootView = rootView;
    this.vehicleColorRecycleView = vehicleColorRecycleView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent this inflate overload attaches the views, so parent, not a new view,
    // is searched and returned as root.
    inflater.inflate(R.layout.view_vehicle_color_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVehicleColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vehicle_color_recycle_view;
      // A view with this id that is not a RecyclerView fails with ClassCastException here.
      RecyclerView vehicleColorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorRecycleView == null) {
        break missingId;
      }

      return new ViewVehicleColorSelectorBinding(rootView, vehicleColorRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
