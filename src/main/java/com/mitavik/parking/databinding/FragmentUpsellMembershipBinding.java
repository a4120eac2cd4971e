package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.parking.R;

public final class FragmentUpsellMembershipBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BannerView upSellMembershipBanner;

    public FragmentUpsellMembershipBinding(@NonNull FrameLayout rootView,
            @NonNull BannerView upSellMembershipBanner) {
        this.rootView = rootView;
        this.upSellMembershipBanner = upSellMembershipBanner;
    }

    @NonNull
    public FrameLayout getRoot() {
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
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellMembershipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.up_sell_membership_banner;
            BannerView upSellMembershipBanner = ViewBindings.findChildViewById(rootView, id);
            if (upSellMembershipBanner == null) {
                break missingId;
            }
            return new FragmentUpsellMembershipBinding((FrameLayout) rootView,
                    upSellMembershipBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
