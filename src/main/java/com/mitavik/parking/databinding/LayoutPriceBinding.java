/*
 * Wraps the layout_price view tree in an object holding its LinearLayout root and the
 * parking_price TextView. Both inflate overloads inflate the layout, optionally attach it, and end
 * in bind. A caller with an already inflated root can call bind directly. bind looks the text view
 * up once, so later code reads the field instead of searching the tree.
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

public final class LayoutPriceBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView parkingPrice;

    public LayoutPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView parkingPrice) {
        this.rootView = rootView;
        this.parkingPrice = parkingPrice;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params without
        // attaching; attaching happens only in the addView step below, and a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPriceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the single throw below, with id still set
        // to the view that was not found.
        missingId: {
            id = R.id.parking_price;
            TextView parkingPrice = ViewBindings.findChildViewById(rootView, id);
            if (parkingPrice == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new LayoutPriceBinding((LinearLayout) rootView, parkingPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
