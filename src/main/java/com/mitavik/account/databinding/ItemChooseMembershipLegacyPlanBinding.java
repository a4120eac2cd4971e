package com.mitavik.account.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.banner.BannerView;

/**
 * Primary and secondary are both BannerView, so a swapped call compiles and binds the wrong
 * banners.
 */
public final class ItemChooseMembershipLegacyPlanBinding {
  @NonNull
  public final BannerView primaryBanner;

  @NonNull
  public final BannerView secondaryBanner;

  public ItemChooseMembershipLegacyPlanBinding(@NonNull BannerView primaryBanner,
      @NonNull BannerView secondaryBanner) {
    this.primaryBanner = primaryBanner;
    this.secondaryBanner = secondaryBanner;
  }
}
