/*
 * Binds one parking service row in a list: a ConstraintLayout root with a marker image and six
 * texts for name, distance, location, tariff, availability and properties. Both inflate overloads
 * end in bind, which looks up the seven child ids in declaration order. A binding is returned only
 * when every lookup succeeds. The first missing id stops the lookups and is reported by resource
 * name in a NullPointerException.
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

public final class ItemParkingListServiceBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView markerImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView parkingServiceItemTariff;

    @NonNull
    public final TextView parkingServiceItemAvailability;

    @NonNull
    public final TextView parkingServiceItemProperties;

    public ItemParkingListServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView markerImage, @NonNull TextView nameText,
            @NonNull TextView distanceText, @NonNull TextView locationText,
            @NonNull TextView parkingServiceItemTariff,
            @NonNull TextView parkingServiceItemAvailability,
            @NonNull TextView parkingServiceItemProperties) {
        this.rootView = rootView;
        this.markerImage = markerImage;
        this.nameText = nameText;
        this.distanceText = distanceText;
        this.locationText = locationText;
        this.parkingServiceItemTariff = parkingServiceItemTariff;
        this.parkingServiceItemAvailability = parkingServiceItemAvailability;
        this.parkingServiceItemProperties = parkingServiceItemProperties;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParkingListServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's XML layout params are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParkingListServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the row root, which bind requires. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_parking_list_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParkingListServiceBinding bind(@NonNull View rootView) {
        int id;
        // Storing each id before its lookup lets the code after the block report which view
        // failed. For example, if location_text is found but parking_service_item_tariff is not,
        // id holds the tariff id and the last two lookups are skipped.
        missingId: {
            id = R.id.marker_image;
            ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
            if (markerImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.distance_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            // The generic lookup casts to this variable's type, so a view with this id that is not
            // a TextView throws ClassCastException instead of being reported as missing.
            id = R.id.parking_service_item_tariff;
            TextView parkingServiceItemTariff = ViewBindings.findChildViewById(rootView, id);
            if (parkingServiceItemTariff == null) {
                break missingId;
            }

            id = R.id.parking_service_item_availability;
            TextView parkingServiceItemAvailability = ViewBindings.findChildViewById(rootView, id);
            if (parkingServiceItemAvailability == null) {
                break missingId;
            }

            id = R.id.parking_service_item_properties;
            TextView parkingServiceItemProperties = ViewBindings.findChildViewById(rootView, id);
            if (parkingServiceItemProperties == null) {
                break missingId;
            }
            // The six TextViews must keep the constructor's order; a swap still compiles and would
            // quietly bind the wrong text fields.
            return new ItemParkingListServiceBinding((ConstraintLayout) rootView, markerImage,
                    nameText, distanceText, locationText, parkingServiceItemTariff,
                    parkingServiceItemAvailability, parkingServiceItemProperties);
        }
        // getResourceName throws Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
