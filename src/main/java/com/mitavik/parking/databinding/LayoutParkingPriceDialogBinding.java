/*
 * Binds the layout_parking_price_dialog layout: a LinearLayout root with one TextView under id
 * price_text.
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

public final class LayoutParkingPriceDialogBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView priceText;

    public LayoutParkingPriceDialogBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.priceText = priceText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutParkingPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParkingPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the LinearLayout root rather than parent.
        View root = inflater.inflate(R.layout.layout_parking_price_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutParkingPriceDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.price_text;
            // Null means no view beneath the root has price_text; a view of another class there
            // throws ClassCastException at assignment.
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutParkingPriceDialogBinding((LinearLayout) rootView, priceText);
        }
        // Only a failed lookup leads here; the message ends in id/price_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
