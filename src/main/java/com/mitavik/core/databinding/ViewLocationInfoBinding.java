/*
 * Binds the icon image and the header, title and subtitle text views of the location info layout.
 * inflate attaches the layout to a given parent and binds the parent, so the root is the caller's
 * view. bind looks up the four views in the order icon, header, title, subtitle. It stops at the
 * first missing view and throws a NullPointerException with that id's resource name, so later ids
 * are never checked.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the icon, header, title and subtitle views of a location info block.
 */
public final class ViewLocationInfoBinding {
    /**
     * Held as a plain View, so bind needs no cast here; any View whose descendants carry these ids
     * can serve as the root.
     */
    public final View rootView;

    public final AppCompatImageView locationInfoIcon;

    public final AppCompatTextView locationInfoHeader;

    public final AppCompatTextView locationInfoTitle;

    public final AppCompatTextView locationInfoSubtitle;

    public ViewLocationInfoBinding(View rootView, AppCompatImageView locationInfoIcon,
            AppCompatTextView locationInfoHeader, AppCompatTextView locationInfoTitle,
            AppCompatTextView locationInfoSubtitle) {
        this.rootView = rootView;
        this.locationInfoIcon = locationInfoIcon;
        this.locationInfoHeader = locationInfoHeader;
        this.locationInfoTitle = locationInfoTitle;
        this.locationInfoSubtitle = locationInfoSubtitle;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_location_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewLocationInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // For example, with the icon present but the header missing, id becomes
            // location_info_header and the break skips the title and subtitle lookups.
            id = R.id.location_info_icon;
            AppCompatImageView locationInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoIcon == null) {
                break missingId;
            }

            id = R.id.location_info_header;
            AppCompatTextView locationInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoHeader == null) {
                break missingId;
            }

            id = R.id.location_info_title;
            AppCompatTextView locationInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoTitle == null) {
                break missingId;
            }

            id = R.id.location_info_subtitle;
            AppCompatTextView locationInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoSubtitle == null) {
                break missingId;
            }

            return new ViewLocationInfoBinding(rootView, locationInfoIcon, locationInfoHeader,
                    locationInfoTitle, locationInfoSubtitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
