/*
 * Binds the item_vehicle_color_selection layout: a ConstraintLayout root holding a color ImageView
 * and a plain View used as selectedIndicator. inflate creates the tree and hands it to bind, which
 * finds both children by id and throws naming the first one missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemVehicleColorSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorImage;

  /**
   * Typed only as View, so callers get the base View API and need a cast for any subclass methods.
   */
  @NonNull
  public final View selectedIndicator;

  public ItemVehicleColorSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImage, @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while it stays unattached until the explicit addView.
    View root = inflater.inflate(R.layout.item_vehicle_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleColorSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_image;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      // Checked only after color_image is found, so if both are missing the error names
      // color_image.
      id = R.id.selected_indicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      return new ItemVehicleColorSelectionBinding((ConstraintLayout) rootView, colorImage,
          selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
