package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;

/**
 * Binding for a single country-selection row, with its flag, label, radio image and divider.
 */
public final class ItemCountrySelectionBinding {
    public final View divider;
    public final ImageView flagSelector;
    public final ConstraintLayout itemLayout;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView radioButton;

    public ItemCountrySelectionBinding(ConstraintLayout rootLayout, View divider, ConstraintLayout itemLayout, ImageView flagSelector, TextView labelView, AppCompatImageView radioButton) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.flagSelector = flagSelector;
        this.labelView = labelView;
        this.radioButton = radioButton;
    }

    /**
     * Inflates against parent without attaching, so the parent's layout params apply to the row
     * while the caller stays responsible for adding it to the hierarchy.
     */
    public static ItemCountrySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_country_selection, parent, false);
        int id = R.id.divider;
        View divider = ViewBindings.a(id, view);
        if (divider != null) {
            // This cast runs before the remaining checks, so a root that is not a ConstraintLayout
            // throws ClassCastException even if every view exists.
            ConstraintLayout itemLayout = (ConstraintLayout) view;
            id = R.id.item_country_flag_selector;
            ImageView itemCountryFlagSelector = (ImageView) ViewBindings.a(id, view);
            if (itemCountryFlagSelector != null) {
                id = R.id.item_country_label;
                TextView itemCountryLabel = (TextView) ViewBindings.a(id, view);
                if (itemCountryLabel != null) {
                    id = R.id.radio_button;
                    // radio_button is bound as an AppCompatImageView, which has no checked state
                    // of its own.
                    AppCompatImageView radioButton = (AppCompatImageView) ViewBindings.a(id, view);
                    if (radioButton != null) {
                        // The root view serves as both the root layout and the item layout.
                        return new ItemCountrySelectionBinding(itemLayout, divider, itemLayout, itemCountryFlagSelector, itemCountryLabel, radioButton);
                    }
                }
            }
        }
        // id holds the lookup that returned null, so the message names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
