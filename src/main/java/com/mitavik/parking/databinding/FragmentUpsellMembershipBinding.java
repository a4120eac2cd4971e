package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.banner.BannerView;

public final class FragmentUpsellMembershipBinding {

    @NonNull

    public final BannerView banner;







    /**
     * The banner view is the only reference this binding holds.
     */
    public FragmentUpsellMembershipBinding(@NonNull BannerView banner) {

        this.banner = banner;
    }

}
