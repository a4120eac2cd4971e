package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.banner.BannerView;

public final class FragmentActiveReservationBinding {
  @NonNull
  public final BannerView banner;

  public FragmentActiveReservationBinding(@NonNull BannerView banner) {
    this.banner = banner;
  }
}
