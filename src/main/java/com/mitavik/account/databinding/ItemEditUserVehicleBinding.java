package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.vehicle.VehicleView;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ItemEditUserVehicleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VrnPlateView vrnPlate;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final VehicleView vehicle;

  /**
   * Each argument has its own type, so a mix-up fails to compile. All four are annotated non-null
   * and are stored as given.
   */
  public ItemEditUserVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull VrnPlateView vrnPlate, @NonNull AppCompatTextView label,
      @NonNull VehicleView vehicle) {
    this.rootView = rootView;
    this.vrnPlate = vrnPlate;
    this.label = label;
    this.vehicle = vehicle;
  }
}
