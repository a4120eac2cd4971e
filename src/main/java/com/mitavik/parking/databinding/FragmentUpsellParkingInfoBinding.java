/*
 * Binds the upsell parking info layout: a LinearLayout root holding a service icon, signage code,
 * location, vehicle plate, eligibility tariff, parking time, price, sticker warning and an
 * off-street recommendation. inflate creates the tree and sends its root to bind. bind looks up
 * the nine child ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first id that is missing. The fields are final, so one instance
 * stays tied to the tree it was bound from.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

import com.mitavik.parking.R;

public final class FragmentUpsellParkingInfoBinding {
    /**
     * The same object getRoot returns. bind casts the incoming view to LinearLayout, so a layout
     * with a different root class fails there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final TextView serviceSignageCode;

    @NonNull
    public final TextView serviceLocation;

    @NonNull
    public final VrnPlateView vehicle;

    @NonNull
    public final TextView eligibilityTariff;

    @NonNull
    public final TextView parkingTime;

    @NonNull
    public final TextView parkingPrice;

    @NonNull
    public final TextView stickerWarning;

    @NonNull
    public final TextView recommendedOffStreet;

    public FragmentUpsellParkingInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView serviceIcon,
            @NonNull TextView serviceSignageCode,
            @NonNull TextView serviceLocation,
            @NonNull VrnPlateView vehicle,
            @NonNull TextView eligibilityTariff,
            @NonNull TextView parkingTime,
            @NonNull TextView parkingPrice,
            @NonNull TextView stickerWarning,
            @NonNull TextView recommendedOffStreet) {
        this.rootView = rootView;
        this.serviceIcon = serviceIcon;
        this.serviceSignageCode = serviceSignageCode;
        this.serviceLocation = serviceLocation;
        this.vehicle = vehicle;
        this.eligibilityTariff = eligibilityTariff;
        this.parkingTime = parkingTime;
        this.parkingPrice = parkingPrice;
        this.stickerWarning = stickerWarning;
        this.recommendedOffStreet = recommendedOffStreet;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpsellParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the inflated root itself, with params taken from
        // parent, and that root is what bind expects. Attaching is then done by hand, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_upsell_parking_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellParkingInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any failed lookup into a jump to the error path below, and id
        // still holds the id that failed. The lookup order decides which id is reported: with both
        // parking_time and parking_price absent, only parking_time is named.
        missingId: {
            id = R.id.service_icon;
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null) {
                break missingId;
            }
            id = R.id.service_signage_code;
            TextView serviceSignageCode = ViewBindings.findChildViewById(rootView, id);
            if (serviceSignageCode == null) {
                break missingId;
            }
            id = R.id.service_location;
            TextView serviceLocation = ViewBindings.findChildViewById(rootView, id);
            if (serviceLocation == null) {
                break missingId;
            }
            // findChildViewById is generic, and the target type comes from this assignment. A view
            // with this id but a class other than VrnPlateView fails with ClassCastException here;
            // it is not reported as missing.
            id = R.id.vehicle;
            VrnPlateView vehicle = ViewBindings.findChildViewById(rootView, id);
            if (vehicle == null) {
                break missingId;
            }
            id = R.id.eligibility_tariff;
            TextView eligibilityTariff = ViewBindings.findChildViewById(rootView, id);
            if (eligibilityTariff == null) {
                break missingId;
            }
            id = R.id.parking_time;
            TextView parkingTime = ViewBindings.findChildViewById(rootView, id);
            if (parkingTime == null) {
                break missingId;
            }
            id = R.id.parking_price;
            TextView parkingPrice = ViewBindings.findChildViewById(rootView, id);
            if (parkingPrice == null) {
                break missingId;
            }
            id = R.id.sticker_warning;
            TextView stickerWarning = ViewBindings.findChildViewById(rootView, id);
            if (stickerWarning == null) {
                break missingId;
            }
            id = R.id.recommended_off_street;
            TextView recommendedOffStreet = ViewBindings.findChildViewById(rootView, id);
            if (recommendedOffStreet == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order. Six of them are TextViews,
            // so swapping two would still compile and would bind the wrong views.
            return new FragmentUpsellParkingInfoBinding((LinearLayout) rootView, serviceIcon, serviceSignageCode, serviceLocation, vehicle, eligibilityTariff, parkingTime, parkingPrice, stickerWarning, recommendedOffStreet);
        }
        // getResourceName turns the numeric id into its full resource name for the message. If the
        // id is unknown to these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
