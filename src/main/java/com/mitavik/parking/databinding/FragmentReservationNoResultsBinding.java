package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;

public final class FragmentReservationNoResultsBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The root is a lockable scroll view; only the title and message texts are exposed.
     */
    public FragmentReservationNoResultsBinding(@NonNull LockableNestedScrollView rootView, @NonNull TextView titleText,
            @NonNull TextView messageText) {
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
