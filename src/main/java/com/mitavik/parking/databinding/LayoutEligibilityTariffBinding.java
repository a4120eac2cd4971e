/*
 * Binds the layout_eligibility_tariff layout: a LinearLayout root and one TextView under id
 * title_text.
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

public final class LayoutEligibilityTariffBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    public LayoutEligibilityTariffBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEligibilityTariffBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root lacks parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEligibilityTariffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false gets back the new root for bind rather than parent.
        View root = inflater.inflate(R.layout.layout_eligibility_tariff, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEligibilityTariffBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            // title_text is searched only beneath this root, so the same id in other layouts does
            // not matter.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutEligibilityTariffBinding((LinearLayout) rootView, titleText);
        }
        // Reached only when title_text was not found; the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
