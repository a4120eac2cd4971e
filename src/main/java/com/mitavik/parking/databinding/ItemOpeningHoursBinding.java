/*
 * Binds the item_opening_hours layout: a ConstraintLayout root, a plain View with id divider and
 * the TextViews opening_hour_label and time_text_view. bind looks them up divider first, then
 * label, then time, and throws naming whichever is missing first.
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

public final class ItemOpeningHoursBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as View, so a view of any class under id divider passes the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView openingHourLabel;

    @NonNull
    public final TextView timeTextView;

    public ItemOpeningHoursBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull TextView openingHourLabel, @NonNull TextView timeTextView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.openingHourLabel = openingHourLabel;
        this.timeTextView = timeTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent, since attachToRoot is false.
        View root = inflater.inflate(R.layout.item_opening_hours, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpeningHoursBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only once divider exists; if label and time are both missing, the message
            // names opening_hour_label.
            id = R.id.opening_hour_label;
            TextView openingHourLabel = ViewBindings.findChildViewById(rootView, id);
            if (openingHourLabel == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            // The assignment casts to TextView; a view of another class under time_text_view
            // throws ClassCastException.
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }
            return new ItemOpeningHoursBinding((ConstraintLayout) rootView, divider,
                    openingHourLabel, timeTextView);
        }
        // When only time_text_view is missing, the message ends in id/time_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
