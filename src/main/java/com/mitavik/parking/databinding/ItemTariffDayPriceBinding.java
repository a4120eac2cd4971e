/*
 * Wraps the item_tariff_day_price layout: a ConstraintLayout root with the TextViews day_label and
 * price_label, which bind finds in that order.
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

public final class ItemTariffDayPriceBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView dayLabel;

    @NonNull
    public final TextView priceLabel;

    public ItemTariffDayPriceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView dayLabel, @NonNull TextView priceLabel) {
        this.rootLayout = rootLayout;
        this.dayLabel = dayLabel;
        this.priceLabel = priceLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTariffDayPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTariffDayPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the ConstraintLayout root, not parent, is returned to
        // bind.
        View root = inflater.inflate(R.layout.item_tariff_day_price, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTariffDayPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.day_label;
            // day_label is checked first; if both labels are missing, the message names day_label.
            TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel == null) {
                break missingId;
            }

            id = R.id.price_label;
            // A non-TextView under price_label throws ClassCastException at this assignment.
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ItemTariffDayPriceBinding((ConstraintLayout) rootView, dayLabel, priceLabel);
        }
        // Reached only through a break, so id names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
