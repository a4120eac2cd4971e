package com.mitavik.parking.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FragmentPrirarexReservationActionBinding {
  @NonNull
  public final Button actionButton;

  public FragmentPrirarexReservationActionBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionButton) {
    this.actionButton = actionButton;
  }
}
