/*
 * Holds the views of the summary details layout: a root LinearLayout and seven TextViews, one
 * summary text plus a title, subtitle and details text each for location and vehicle. inflate
 * builds the tree and passes its root to bind, which finds the children by id in a fixed order and
 * either returns a binding with all seven or throws for the first one missing.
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

public final class LayoutSummaryDetailsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final TextView locationSubtitle;

    @NonNull
    public final TextView locationDetails;

    @NonNull
    public final TextView vehicleTitle;

    @NonNull
    public final TextView vehicleSubtitle;

    @NonNull
    public final TextView vehicleDetails;

    public LayoutSummaryDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView summaryText, @NonNull TextView locationTitle,
            @NonNull TextView locationSubtitle, @NonNull TextView locationDetails,
            @NonNull TextView vehicleTitle, @NonNull TextView vehicleSubtitle,
            @NonNull TextView vehicleDetails) {
        this.rootView = rootView;
        this.summaryText = summaryText;
        this.locationTitle = locationTitle;
        this.locationSubtitle = locationSubtitle;
        this.locationDetails = locationDetails;
        this.vehicleTitle = vehicleTitle;
        this.vehicleSubtitle = vehicleSubtitle;
        this.vehicleDetails = vehicleDetails;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach, so the root's layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create fitting layout params; attaching is the separate
        // addView step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_summary_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSummaryDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below with id left on
        // the missing view; when several are missing, the lookup order decides which id is
        // reported.
        missingId: {
            id = R.id.summary_text;
            // The lookup result is cast to TextView on assignment, so another view class under
            // this id throws ClassCastException instead of being reported as missing.
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.location_title;
            TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationTitle == null) {
                break missingId;
            }

            id = R.id.location_subtitle;
            TextView locationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (locationSubtitle == null) {
                break missingId;
            }

            id = R.id.location_details;
            TextView locationDetails = ViewBindings.findChildViewById(rootView, id);
            if (locationDetails == null) {
                break missingId;
            }

            id = R.id.vehicle_title;
            TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleTitle == null) {
                break missingId;
            }

            id = R.id.vehicle_subtitle;
            TextView vehicleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSubtitle == null) {
                break missingId;
            }

            id = R.id.vehicle_details;
            TextView vehicleDetails = ViewBindings.findChildViewById(rootView, id);
            if (vehicleDetails == null) {
                break missingId;
            }
            // Only reached when all seven were found; the root must be a LinearLayout or the cast
            // throws.
            return new LayoutSummaryDetailsBinding((LinearLayout) rootView, summaryText,
                    locationTitle, locationSubtitle, locationDetails, vehicleTitle, vehicleSubtitle,
                    vehicleDetails);
        }
        // The id becomes its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
