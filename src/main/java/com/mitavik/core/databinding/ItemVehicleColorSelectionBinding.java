package com.mitavik.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * selectedIndicator is a plain View, so any view type fits, but colorImage must be an ImageView.
 * References never change after construction.
 */
public final class ItemVehicleColorSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final View selectedIndicator;

  public ItemVehicleColorSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImage, @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.selectedIndicator = selectedIndicator;
  }
}
