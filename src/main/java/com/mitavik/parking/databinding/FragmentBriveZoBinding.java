package com.mitavik.parking.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoView;

public final class FragmentBriveZoBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BriveZoView availabilityView;

  public FragmentBriveZoBinding(@NonNull FrameLayout container,
      @NonNull BriveZoView availabilityView) {
    this.container = container;
    this.availabilityView = availabilityView;
  }
}
