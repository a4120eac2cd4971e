/*
 * Wraps the fragment_reservation_information layout: a ConstraintLayout root, a ZoneInfoView and
 * two AppCompatTextViews under service_price and service_dates. bind finds the three children in
 * order and stops at the first one that is absent. The constructor fills four view fields and two
 * more that point at views already held, so two pairs of fields each share one view.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.zoneinfo.ZoneInfoView;
import com.mitavik.parking.R;

public final class FragmentReservationInformationBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZoneInfoView serviceZoneInfo;

    @NonNull
    public final AppCompatTextView servicePrice;

    @NonNull
    public final AppCompatTextView serviceDates;

    /** The same view as {@link #serviceZoneInfo}. */
    @NonNull
    public final ZoneInfoView zoneInfo;

    /** The same view as {@link #serviceDates}. */
    @NonNull
    public final AppCompatTextView titleText;

    public FragmentReservationInformationBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ZoneInfoView serviceZoneInfo, @NonNull AppCompatTextView servicePrice,
            @NonNull AppCompatTextView serviceDates) {
        this.rootLayout = rootLayout;
        this.serviceZoneInfo = serviceZoneInfo;
        this.servicePrice = servicePrice;
        this.serviceDates = serviceDates;
        // These assignments add no views; writes through zoneInfo or titleText act on
        // serviceZoneInfo and serviceDates respectively, since they are the same objects.
        this.zoneInfo = serviceZoneInfo;
        this.titleText = serviceDates;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReservationInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reservation_information, parent, false);
        // With attachToParent true and parent null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is service_zone_info, service_price, service_dates; with both price and dates
            // missing, the message names service_price.
            id = R.id.service_zone_info;
            ZoneInfoView serviceZoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (serviceZoneInfo == null) {
                break missingId;
            }

            id = R.id.service_price;
            AppCompatTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.service_dates;
            AppCompatTextView serviceDates = ViewBindings.findChildViewById(rootView, id);
            if (serviceDates == null) {
                break missingId;
            }
            // All three children were found to get here; the root must be a ConstraintLayout or
            // the cast throws.
            return new FragmentReservationInformationBinding((ConstraintLayout) rootView,
                    serviceZoneInfo, servicePrice, serviceDates);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
