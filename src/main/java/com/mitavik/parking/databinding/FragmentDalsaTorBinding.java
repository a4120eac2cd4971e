/*
 * Gives typed references to the root and ten child views of the fragment_dalsa_tor layout (icon,
 * name, description, distance, price, properties, availability, dates, a chip group and a chip),
 * so callers can fill them without repeated id lookups. Both inflate methods end in bind, and code
 * that already holds an inflated root can call bind itself. bind resolves the children in a fixed
 * order and either builds the object from all of them or throws, so a returned instance has no
 * null field.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.mitavik.parking.R;

public final class FragmentDalsaTorBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView properties;

    @NonNull
    public final TextView availability;

    @NonNull
    public final TextView serviceDates;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chip;

    public FragmentDalsaTorBinding(@NonNull LinearLayout rootView, @NonNull ImageView serviceIcon,
            @NonNull TextView serviceName, @NonNull TextView description,
            @NonNull TextView distance, @NonNull TextView price, @NonNull TextView properties,
            @NonNull TextView availability, @NonNull TextView serviceDates,
            @NonNull ChipGroup chipGroup, @NonNull Chip chip) {
        this.rootView = rootView;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.description = description;
        this.distance = distance;
        this.price = price;
        this.properties = properties;
        this.availability = availability;
        this.serviceDates = serviceDates;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDalsaTorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDalsaTorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, but a non-null parent still supplies layout params
        // for the root. Attaching by hand below keeps root pointing at the layout's own top view,
        // which is what bind needs, instead of at the parent.
        View root = inflater.inflate(R.layout.fragment_dalsa_tor, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDalsaTorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so after any break it names the view
        // that was absent.
        int id;
        missingId: {
            id = R.id.service_icon;
            // findChildViewById returns null when no child of rootView carries the id; that null
            // is the only failure this method checks for.
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.properties;
            TextView properties = ViewBindings.findChildViewById(rootView, id);
            if (properties == null) {
                break missingId;
            }

            id = R.id.availability;
            TextView availability = ViewBindings.findChildViewById(rootView, id);
            if (availability == null) {
                break missingId;
            }

            id = R.id.service_dates;
            TextView serviceDates = ViewBindings.findChildViewById(rootView, id);
            if (serviceDates == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.chip;
            Chip chip = ViewBindings.findChildViewById(rootView, id);
            if (chip == null) {
                break missingId;
            }
            // Reached only when every lookup returned a view.
            return new FragmentDalsaTorBinding((LinearLayout) rootView, serviceIcon, serviceName,
                    description, distance, price, properties, availability, serviceDates, chipGroup,
                    chip);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. Lookups stop
        // at the first miss, so if both service_icon and chip are absent, the message names only
        // service_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
