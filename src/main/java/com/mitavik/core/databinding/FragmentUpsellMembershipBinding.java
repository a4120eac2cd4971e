package com.mitavik.core.databinding;

import com.mitavik.core.presentation.customview.banner.BannerView;

/**
 * Holds only the banner view of the upsell membership screen.
 */
public final class FragmentUpsellMembershipBinding {
  public final BannerView banner;

  public FragmentUpsellMembershipBinding(BannerView banner) {
    this.banner = banner;
  }
}
