package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.parking.R;

public final class ItemTariffInfoLineBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public ItemTariffInfoLineBinding(@NonNull TextView labelText, @NonNull TextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static ItemTariffInfoLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true; a true flag requires
        // a non-null parent.
        View view = inflater.inflate(R.layout.item_tariff_info_line, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the single TextView, so labelText and valueText are one view; setting either
        // overwrites the other.
        TextView textView = (TextView) view;
        return new ItemTariffInfoLineBinding(textView, textView);
    }

}
