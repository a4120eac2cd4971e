package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.banner.BannerView;

public final class ItemBannerVehicleAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerView banner;

  /**
   * Both views are annotated non-null and are assigned without any check.
   */
  public ItemBannerVehicleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }
}
