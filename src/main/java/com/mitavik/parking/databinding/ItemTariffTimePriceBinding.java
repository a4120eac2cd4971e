/*
 * Wraps the item_tariff_time_price layout: a ConstraintLayout root with the TextViews time_label
 * and price_label, which bind finds in that order, failing with a NullPointerException that names
 * the first one absent.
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

public final class ItemTariffTimePriceBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView priceLabel;

    public ItemTariffTimePriceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView timeLabel, @NonNull TextView priceLabel) {
        this.rootLayout = rootLayout;
        this.timeLabel = timeLabel;
        this.priceLabel = priceLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTariffTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTariffTimePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root because attachToRoot is false; parent only shapes layout
        // params.
        View root = inflater.inflate(R.layout.item_tariff_time_price, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTariffTimePriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.time_label;
            // If both labels are missing, the message names time_label, the first one checked.
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.price_label;
            // A view of another class under price_label throws ClassCastException at assignment.
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
            return new ItemTariffTimePriceBinding((ConstraintLayout) rootView, timeLabel,
                    priceLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
