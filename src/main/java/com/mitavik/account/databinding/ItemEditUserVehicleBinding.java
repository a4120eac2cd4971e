/*
 * Binds a vehicle row in the edit-user screen: a ConstraintLayout root holding a VehicleView icon,
 * a title AppCompatTextView, a VrnPlateView and a SwitchCompat. bind finds them in the order icon,
 * title, plate, switch, and stops at the first one missing, naming its id in a
 * NullPointerException. The constructor takes them as root, plate, title, icon, switch, so the
 * order in bind's final call differs from its lookups.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.vehicle.VehicleView;

public final class ItemEditUserVehicleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from item_vehicle_vrn, the third lookup.
   */
  @NonNull
  public final VrnPlateView itemVehicleVrn;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final VehicleView vehicleIcon;

  @NonNull
  public final SwitchCompat vehicleEnablerSwitch;

  /**
   * Each view parameter has its own type, so a misordered call fails to compile rather than
   * binding the wrong view.
   */
  public ItemEditUserVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull VrnPlateView itemVehicleVrn, @NonNull AppCompatTextView titleTextView,
      @NonNull VehicleView vehicleIcon, @NonNull SwitchCompat vehicleEnablerSwitch) {
    this.rootView = rootView;
    this.itemVehicleVrn = itemVehicleVrn;
    this.titleTextView = titleTextView;
    this.vehicleIcon = vehicleIcon;
    this.vehicleEnablerSwitch = vehicleEnablerSwitch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEditUserVehicleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEditUserVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_edit_user_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEditUserVehicleBinding bind(View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a layout lacking every child reports vehicle_icon.
      id = R.id.vehicle_icon;
      VehicleView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.item_vehicle_vrn;
      VrnPlateView itemVehicleVrn = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleVrn == null) {
        break missingId;
      }

      id = R.id.vehicle_enabler_switch;
      SwitchCompat vehicleEnablerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEnablerSwitch == null) {
        break missingId;
      }
      // The root is cast last: a root that is not a ConstraintLayout but still has all four
      // children throws ClassCastException here.
      return new ItemEditUserVehicleBinding((ConstraintLayout) rootView,
          itemVehicleVrn,
          titleTextView,
          vehicleIcon,
          vehicleEnablerSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
