package com.mitavik.parking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FragmentReservationUspBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final LinearLayout uspContainer;

    @NonNull
    public final View divider;

    /**
     * The divider is a plain View, so any view type in the layout satisfies it.
     */
    public FragmentReservationUspBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout uspContainer, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.uspContainer = uspContainer;
        this.divider = divider;
    }

}
