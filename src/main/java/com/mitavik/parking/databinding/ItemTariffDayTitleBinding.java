/*
 * Wraps the item_tariff_day_title layout: a LinearLayout root holding the TextViews title_text and
 * subtitle_text. bind requires both and throws a NullPointerException naming the first one
 * missing.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemTariffDayTitleBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemTariffDayTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTariffDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTariffDayTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the new root, which bind needs; attachment happens afterwards, and
        // only on request.
        View root = inflater.inflate(R.layout.item_tariff_day_title, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTariffDayTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            // title_text is looked up first, so a layout lacking both reports title_text.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            // A non-TextView under subtitle_text throws ClassCastException at assignment.
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new ItemTariffDayTitleBinding((LinearLayout) rootView, titleText, subtitleText);
        }
        // Only a failed lookup reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
