package com.mitavik.parking.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

public final class ActivityBookingCancellationSuccessBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityBookingCancellationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LayoutToolbarBinding toolbar) {
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
  }
}
