package com.mitavik.core.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

/**
 * The root is a LinearLayout, but contentLayout is a ConstraintLayout. Arguments go root, frame,
 * content, plate, and all four fields are final.
 */
public final class ItemPdpParkingTimerInactiveBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VrnPlateView vrnPlate;

  public ItemPdpParkingTimerInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull VrnPlateView vrnPlate) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.vrnPlate = vrnPlate;
  }
}
