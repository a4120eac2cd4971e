/*
 * Binds the item_tariff_day_time_price layout: a ConstraintLayout root with the TextViews
 * day_text_view, time_text_view and price_text_view. bind finds the three in that order and builds
 * the binding only when all exist, otherwise naming the first missing id in a
 * NullPointerException.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemTariffDayTimePriceBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView dayTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView priceTextView;

    public ItemTariffDayTimePriceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView dayTextView, @NonNull TextView timeTextView,
            @NonNull TextView priceTextView) {
        this.rootLayout = rootLayout;
        this.dayTextView = dayTextView;
        this.timeTextView = timeTextView;
        this.priceTextView = priceTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTariffDayTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTariffDayTimePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the inflated root, not parent, comes back for bind; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_tariff_day_time_price, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTariffDayTimePriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.day_text_view;
            // Order matters for the message: with time_text_view and price_text_view both missing,
            // it names time_text_view.
            TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
            if (dayTextView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            // time_text_view is also the id the opening-hours item uses; the search is limited to
            // this rootView, so the two layouts do not interfere.
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.price_text_view;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemTariffDayTimePriceBinding((ConstraintLayout) rootView, dayTextView,
                    timeTextView, priceTextView);
        }
        // The message ends in the missing entry name, such as id/price_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
