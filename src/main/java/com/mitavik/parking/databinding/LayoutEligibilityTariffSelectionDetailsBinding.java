/*
 * Wraps the layout_eligibility_tariff_selection_details layout and exposes only its LinearLayout
 * root; no child views are bound.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.parking.R;

public final class LayoutEligibilityTariffSelectionDetailsBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutEligibilityTariffSelectionDetailsBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEligibilityTariffSelectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEligibilityTariffSelectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root, not parent, reaches bind; parent supplies layout params
        // only.
        View root = inflater.inflate(R.layout.layout_eligibility_tariff_selection_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEligibilityTariffSelectionDetailsBinding bind(@NonNull View rootView) {
        // With no lookups, bind cannot throw the missing-view error; a root that is not a
        // LinearLayout throws ClassCastException, and a null rootView passes the cast and is
        // stored as null.
        return new LayoutEligibilityTariffSelectionDetailsBinding((LinearLayout) rootView);
    }
}
