/*
 * Binds the fragment_upsell_membership layout, whose root is a BannerView, exposing that one view
 * under both rootView and upSellMembershipBanner.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.parking.R;

public final class FragmentUpsellMembershipBinding {
    @NonNull
    public final BannerView rootView;

    @NonNull
    public final BannerView upSellMembershipBanner;

    public FragmentUpsellMembershipBinding(@NonNull BannerView rootView,
            @NonNull BannerView upSellMembershipBanner) {
        this.rootView = rootView;
        this.upSellMembershipBanner = upSellMembershipBanner;
    }

    @NonNull
    public BannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpsellMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpsellMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upsell_membership, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellMembershipBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null rootView would produce a
        // binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There is no child lookup: the same root is stored twice, and a root that is not a
        // BannerView throws ClassCastException.
        return new FragmentUpsellMembershipBinding((BannerView) rootView, (BannerView) rootView);
    }
}
