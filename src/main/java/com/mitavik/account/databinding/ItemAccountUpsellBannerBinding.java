package com.mitavik.account.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.banner.BannerView;

/**
 * Two banners of the same type. The constructor order, primary then secondary, is all that tells
 * them apart.
 */
public final class ItemAccountUpsellBannerBinding {
  @NonNull
  public final BannerView primaryBanner;

  @NonNull
  public final BannerView secondaryBanner;

  public ItemAccountUpsellBannerBinding(@NonNull BannerView primaryBanner,
      @NonNull BannerView secondaryBanner) {
    this.primaryBanner = primaryBanner;
    this.secondaryBanner = secondaryBanner;
  }
}
