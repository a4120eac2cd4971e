package com.mitavik.parking.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Views of the reservation search onboarding screen. onboardingList shows no items until the
 * caller sets an adapter and a layout manager.
 */
public final class ActivitySearchReservationOnboardingBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView onboardingList;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivitySearchReservationOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull RecyclerView onboardingList,
      @NonNull LayoutToolbarBinding toolbar) {
    this.continueButton = continueButton;
    this.onboardingList = onboardingList;
    this.toolbar = toolbar;
  }
}
