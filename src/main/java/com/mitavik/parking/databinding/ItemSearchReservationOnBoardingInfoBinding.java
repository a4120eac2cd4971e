package com.mitavik.parking.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSearchReservationOnBoardingInfoBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    /**
     * Title and description are both TextView, so swapping them compiles; the icon sits between
     * them in argument order.
     */
    public ItemSearchReservationOnBoardingInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }

}
