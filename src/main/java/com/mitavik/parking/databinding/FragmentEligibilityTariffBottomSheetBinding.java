package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.presentation.customview.ProgressButton;

/**
 * The sheet's root NestedScrollView is exposed as scrollView, so one field serves as both the
 * top-level view and the scroller.
 */
public final class FragmentEligibilityTariffBottomSheetBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView tariffList;

  @NonNull
  public final ProgressButton confirmButton;

  public FragmentEligibilityTariffBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView closeImage, @NonNull RecyclerView tariffList,
      @NonNull ProgressButton confirmButton) {
    // scrollView is rootView itself, not a child looked up inside it.
    this.scrollView = rootView;
    this.closeImage = closeImage;
    this.tariffList = tariffList;
    this.confirmButton = confirmButton;
  }
}
