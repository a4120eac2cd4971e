/*
 * Inflates item_migration_vehicles, or binds a view already inflated from it, and holds references
 * to eight looked-up views. These are a header container, an image view, two Space views, a
 * VrnPlateView, a text view, an arrow image and a list container. Creation goes only through bind,
 * which searches the ids in a fixed order and throws an exception naming the first missing one.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ItemMigrationVehiclesBinding {
  private final LinearLayout rootView;

  public final LinearLayout header;

  public final ImageView confirmedIcon;

  /**
   * Typed as Space; a different widget class under this id causes a ClassCastException in bind
   * rather than the missing-id exception.
   */
  public final Space confirmedSpace;

  public final Space notConfirmedSpace;

  /**
   * Declared with the VrnPlateView type, so the layout must use that class, or a subclass, under
   * single_plate.
   */
  public final VrnPlateView singlePlate;

  public final TextView multipleVehiclesText;

  public final ImageView expandableArrowIcon;

  public final ImageView expandArrow;

  public final LinearLayout vehicleListView;

  /**
   * Takes nine arguments, each from a successful lookup in bind, so none is null.
   */
  private ItemMigrationVehiclesBinding(LinearLayout rootView, LinearLayout header, ImageView confirmedIcon, Space confirmedSpace, Space notConfirmedSpace, VrnPlateView singlePlate, TextView multipleVehiclesText, ImageView expandableArrowIcon, LinearLayout vehicleListView) {
    this.rootView = rootView;
    this.header = header;
    this.confirmedIcon = confirmedIcon;
    this.confirmedSpace = confirmedSpace;
    this.notConfirmedSpace = notConfirmedSpace;
    this.singlePlate = singlePlate;
    this.multipleVehiclesText = multipleVehiclesText;
    this.expandableArrowIcon = expandableArrowIcon;
    this.expandArrow = expandableArrowIcon;
    this.vehicleListView = vehicleListView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMigrationVehiclesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMigrationVehiclesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_migration_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMigrationVehiclesBinding bind(View rootView) {
    int id;
    // On any failed lookup, control jumps past the return to the error path, with id holding the
    // failing id.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.confirmed_icon;
      ImageView confirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirmed_space;
      Space confirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (confirmedSpace == null) {
        break missingId;
      }

      id = R.id.not_confirmed_space;
      Space notConfirmedSpace = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedSpace == null) {
        break missingId;
      }

      // Example: if header, confirmed_icon and both spaces are found but single_plate is not, the
      // block breaks here and the message names single_plate.
      id = R.id.single_plate;
      VrnPlateView singlePlate = ViewBindings.findChildViewById(rootView, id);
      if (singlePlate == null) {
        break missingId;
      }

      id = R.id.multiple_vehicles_text;
      TextView multipleVehiclesText = ViewBindings.findChildViewById(rootView, id);
      if (multipleVehiclesText == null) {
        break missingId;
      }

      id = R.id.expandable_arrow_icon;
      ImageView expandableArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableArrowIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_list_view;
      LinearLayout vehicleListView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListView == null) {
        break missingId;
      }
      return new ItemMigrationVehiclesBinding((LinearLayout) rootView, header, confirmedIcon, confirmedSpace, notConfirmedSpace, singlePlate, multipleVehiclesText, expandableArrowIcon, vehicleListView);
    }
    // getResourceName yields the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
