/*
 * Binds one country row, which has a flag image, a label, a radio image and a divider. The row's
 * ConstraintLayout root also serves as its container. The two-argument inflate does its own
 * lookups and only uses the parent for layout params. The other overloads go through bind. On
 * every path a missing child throws with its resource name.
 */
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

public final class ItemCountrySelectionBinding {
    public final View divider;
    public final ImageView itemCountryFlagSelector;
    /**
     * Refers to the same object as rootLayout. No view is looked up for it, because it is taken
     * from the inflated root itself.
     */
    public final ConstraintLayout itemCountryContainer;
    public final TextView itemCountryLabel;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView radioButton;

    /**
     * Expects the same ConstraintLayout for rootLayout and itemCountryContainer. The factory
     * methods pass the root twice.
     */
    public ItemCountrySelectionBinding(ConstraintLayout rootLayout, View divider, ConstraintLayout itemCountryContainer, ImageView itemCountryFlagSelector, TextView itemCountryLabel, AppCompatImageView radioButton) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.itemCountryContainer = itemCountryContainer;
        this.itemCountryFlagSelector = itemCountryFlagSelector;
        this.itemCountryLabel = itemCountryLabel;
        this.radioButton = radioButton;
    }

    /**
     * Passes parent only so the row gets LayoutParams from the parent's type. It never attaches
     * the row, which leaves adding it to the caller, for example a list adapter.
     */
    public static ItemCountrySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_country_selection, parent, false);
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            // The root is cast before the remaining lookups, so a non-ConstraintLayout root throws
            // ClassCastException even when child views are missing too.
            ConstraintLayout itemCountryContainer = (ConstraintLayout) view;
            id = R.id.item_country_flag_selector;
            ImageView itemCountryFlagSelector = (ImageView) ViewBindings.findChildViewById(view, id);
            if (itemCountryFlagSelector != null) {
                id = R.id.item_country_label;
                TextView itemCountryLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (itemCountryLabel != null) {
                    id = R.id.radio_button;
                    AppCompatImageView radioButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (radioButton != null) {
                        // The root view serves as both the root layout and the item layout.
                        return new ItemCountrySelectionBinding(itemCountryContainer, divider, itemCountryContainer, itemCountryFlagSelector, itemCountryLabel, radioButton);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ItemCountrySelectionBinding inflate(LayoutInflater inflater) {
        // Delegates to the three-argument overload with a null parent, not to the two-argument
        // inflate.
        return inflate(inflater, null, false);
    }

    public static ItemCountrySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the divider last, while the two-argument inflate looks it up first. Example: with
     * both divider and radio_button missing, bind reports radio_button and inflate(inflater,
     * parent) reports divider.
     */
    public static ItemCountrySelectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_country_flag_selector;
            ImageView itemCountryFlagSelector = ViewBindings.findChildViewById(rootView, id);
            if (itemCountryFlagSelector == null) {
                break missingId;
            }

            id = R.id.item_country_label;
            TextView itemCountryLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemCountryLabel == null) {
                break missingId;
            }

            id = R.id.radio_button;
            AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // rootView is cast twice, once for rootLayout and once for the container. Both casts
            // yield the same object and fail together if the root is not a ConstraintLayout.
            return new ItemCountrySelectionBinding((ConstraintLayout) rootView,
                    divider,
                    (ConstraintLayout) rootView,
                    itemCountryFlagSelector,
                    itemCountryLabel,
                    radioButton);
        }
        // Reached only through a break, with id still holding the id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
