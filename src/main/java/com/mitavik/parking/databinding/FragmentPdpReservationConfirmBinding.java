package com.mitavik.parking.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class FragmentPdpReservationConfirmBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton confirmButton;

  public FragmentPdpReservationConfirmBinding(@NonNull FrameLayout container,
      @NonNull MaterialButton confirmButton) {
    this.container = container;
    this.confirmButton = confirmButton;
  }
}
