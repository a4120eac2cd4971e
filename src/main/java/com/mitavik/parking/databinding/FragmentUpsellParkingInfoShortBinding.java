/*
 * Binds the short upsell parking info layout, whose LinearLayout root holds a signage code text
 * and a location text. The one-argument inflate passes no parent to the three-argument form. That
 * form inflates the layout and hands its root to bind, which builds the binding straight from
 * lookups on that root.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.parking.R;

public final class FragmentUpsellParkingInfoShortBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView serviceSignageCode;

    @NonNull
    public final TextView serviceLocation;

    public FragmentUpsellParkingInfoShortBinding(@NonNull LinearLayout rootView,
            @NonNull TextView serviceSignageCode, @NonNull TextView serviceLocation) {
        this.rootView = rootView;
        this.serviceSignageCode = serviceSignageCode;
        this.serviceLocation = serviceLocation;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpsellParkingInfoShortBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from XML are not turned into params.
        // attachToParent must stay false here, because the attach branch calls addView on parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpsellParkingInfoShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upsell_parking_info_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellParkingInfoShortBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, and both text views are looked up with findViewById on
        // that root.
        return new FragmentUpsellParkingInfoShortBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.service_signage_code), rootView.findViewById(R.id.service_location));
    }
}
