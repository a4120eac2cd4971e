/*
 * Binds the fragment_active_reservation layout, whose root is itself a BannerView with no child
 * lookups. inflate creates the view and bind wraps it. bind has no missing-view branch.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.parking.R;

public final class FragmentActiveReservationBinding {
    @NonNull
    public final BannerView rootView;

    @NonNull
    public final BannerView activeReservationBanner;

    /**
     * Both parameters are expected to be the same BannerView, as bind passes them.
     */
    public FragmentActiveReservationBinding(@NonNull BannerView rootView,
            @NonNull BannerView activeReservationBanner) {
        this.rootView = rootView;
        this.activeReservationBanner = activeReservationBanner;
    }

    @NonNull
    public BannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActiveReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActiveReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_active_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is used twice, as the root and as activeReservationBanner. A root that is not a
     * BannerView throws ClassCastException. Nothing is searched for, so a missing child cannot
     * occur.
     */
    @NonNull
    public static FragmentActiveReservationBinding bind(@NonNull View rootView) {
        return new FragmentActiveReservationBinding((BannerView) rootView, (BannerView) rootView);
    }
}
