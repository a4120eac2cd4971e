package com.mitavik.parking.databinding;

import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.presentation.customview.ErrorView;

/**
 * The root and contentContainer are both FrameLayouts, passed as separate arguments.
 * contentFlipper shows one child at a time, and progressOverlay is a nested binding.
 */
public final class ActivityReservationDetailBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LayoutProgressOverlayBinding progressOverlay;

  @NonNull
  public final ViewFlipper contentFlipper;

  public ActivityReservationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull FrameLayout contentContainer,
      @NonNull LayoutProgressOverlayBinding progressOverlay,
      @NonNull ViewFlipper contentFlipper) {
    this.errorView = errorView;
    this.contentContainer = contentContainer;
    this.progressOverlay = progressOverlay;
    this.contentFlipper = contentFlipper;
  }
}
