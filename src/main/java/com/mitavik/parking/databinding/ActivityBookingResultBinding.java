package com.mitavik.parking.databinding;

import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.presentation.customview.ErrorView;

/**
 * resultFlipper shows one child at a time. progressOverlay is a nested binding, so its views are
 * reached through it.
 */
public final class ActivityBookingResultBinding {
  @NonNull
  public final LayoutProgressOverlayBinding progressOverlay;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ViewFlipper resultFlipper;

  public ActivityBookingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressOverlayBinding progressOverlay, @NonNull ErrorView errorView,
      @NonNull ViewFlipper resultFlipper) {
    this.progressOverlay = progressOverlay;
    this.errorView = errorView;
    this.resultFlipper = resultFlipper;
  }
}
