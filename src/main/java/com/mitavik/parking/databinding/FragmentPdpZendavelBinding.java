package com.mitavik.parking.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class FragmentPdpZendavelBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton parkButton;

  public FragmentPdpZendavelBinding(@NonNull FrameLayout container,
      @NonNull MaterialButton parkButton) {
    this.container = container;
    this.parkButton = parkButton;
  }
}
