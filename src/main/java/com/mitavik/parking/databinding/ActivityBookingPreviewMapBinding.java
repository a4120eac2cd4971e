package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * mapContainer is a FragmentContainerView, so its content comes from a fragment transaction, not
 * from this binding.
 */
public final class ActivityBookingPreviewMapBinding {
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityBookingPreviewMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mapContainer, @NonNull LayoutToolbarBinding toolbar) {
    this.mapContainer = mapContainer;
    this.toolbar = toolbar;
  }
}
