package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class FragmentUpsellConfirmParkingHeaderBinding {

    @NonNull
    public final TextView titleText;

    /**
     * The root is an image view; only the title text is exposed.
     */
    public FragmentUpsellConfirmParkingHeaderBinding(@NonNull AppCompatImageView rootView, @NonNull TextView titleText) {
        this.titleText = titleText;
    }

}
