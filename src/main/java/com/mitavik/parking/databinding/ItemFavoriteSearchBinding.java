package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemFavoriteSearchBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    /**
     * Name and address are both TextView; only argument position keeps them in order.
     */
    public ItemFavoriteSearchBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText, @NonNull TextView addressText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.addressText = addressText;
    }

}
