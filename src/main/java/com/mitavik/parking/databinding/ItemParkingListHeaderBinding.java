/*
 * Wraps the item_parking_list_header layout: a ConstraintLayout root and one TextView with id
 * title_text.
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

public final class ItemParkingListHeaderBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    public ItemParkingListHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemParkingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParkingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the new root because attachToRoot is false; parent supplies layout params only.
        View root = inflater.inflate(R.layout.item_parking_list_header, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParkingListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            // Searches only beneath rootView; null means this layout has no view with id
            // title_text.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemParkingListHeaderBinding((ConstraintLayout) rootView, titleText);
        }
        // Reached only after a failed lookup; the message names title_text by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
