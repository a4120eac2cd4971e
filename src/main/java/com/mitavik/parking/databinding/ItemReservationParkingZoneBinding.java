/*
 * Holds the views of one reservation parking zone item: a root ConstraintLayout with an ImageView
 * and four TextViews, kept in final fields that callers read directly. Both inflate overloads
 * build the view tree and hand its root to bind, which looks up each child by id in a fixed order.
 * bind either returns a binding holding all five children or throws, naming the first id it could
 * not find, so a returned binding never has a missing view.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemReservationParkingZoneBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView reservationParkingItemIcon;

    @NonNull
    public final TextView reservationParkingItemName;

    @NonNull
    public final TextView reservationParkingItemDistance;

    @NonNull
    public final TextView reservationParkingItemLocation;

    @NonNull
    public final TextView reservationParkingItemPrice;

    public ItemReservationParkingZoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView reservationParkingItemIcon,
            @NonNull TextView reservationParkingItemName,
            @NonNull TextView reservationParkingItemDistance,
            @NonNull TextView reservationParkingItemLocation,
            @NonNull TextView reservationParkingItemPrice) {
        this.rootView = rootView;
        this.reservationParkingItemIcon = reservationParkingItemIcon;
        this.reservationParkingItemName = reservationParkingItemName;
        this.reservationParkingItemDistance = reservationParkingItemDistance;
        this.reservationParkingItemLocation = reservationParkingItemLocation;
        this.reservationParkingItemPrice = reservationParkingItemPrice;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReservationParkingZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the layout's root have no parent to
        // resolve against, and the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReservationParkingZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately with addView,
        // so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reservation_parking_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReservationParkingZoneBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw; the
        // block returns only when all five lookups succeed.
        missingId: {
            id = R.id.reservation_parking_item_icon;
            ImageView reservationParkingItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingItemIcon == null) {
                break missingId;
            }

            id = R.id.reservation_parking_item_name;
            TextView reservationParkingItemName = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingItemName == null) {
                break missingId;
            }

            id = R.id.reservation_parking_item_distance;
            TextView reservationParkingItemDistance = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingItemDistance == null) {
                break missingId;
            }

            id = R.id.reservation_parking_item_location;
            TextView reservationParkingItemLocation = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingItemLocation == null) {
                break missingId;
            }

            id = R.id.reservation_parking_item_price;
            TextView reservationParkingItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingItemPrice == null) {
                break missingId;
            }
            // The cast throws ClassCastException when rootView is not a ConstraintLayout, so bind
            // accepts only a root of that class holding all five ids.
            return new ItemReservationParkingZoneBinding((ConstraintLayout) rootView,
                    reservationParkingItemIcon, reservationParkingItemName,
                    reservationParkingItemDistance, reservationParkingItemLocation,
                    reservationParkingItemPrice);
        }
        // getResourceName turns the id into its full package:type/entry name for the message, and
        // the missing view is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
