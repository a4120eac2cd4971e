/*
 * Binds the section title and location name text views of the location layout. inflate attaches
 * the layout to the caller's parent and passes that parent to bind, so getRoot returns the parent.
 * bind looks up the section title first and the name second. It throws a NullPointerException
 * naming the first id that has no view.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the section title and the location name of a location view.
 */
public final class ViewLocationBinding {
    public final View rootView;

    public final AppCompatTextView locationSectionTitle;

    public final AppCompatTextView locationName;

    public ViewLocationBinding(View rootView, AppCompatTextView locationSectionTitle,
            AppCompatTextView locationName) {
        this.rootView = rootView;
        this.locationSectionTitle = locationSectionTitle;
        this.locationName = locationName;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The returned view is dropped: with a non-null parent, this overload attaches the layout
        // and returns parent anyway.
        inflater.inflate(R.layout.view_location, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.location_section_title;
            AppCompatTextView locationSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationSectionTitle == null) {
                break missingId;
            }

            id = R.id.location_name;
            AppCompatTextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            return new ViewLocationBinding(rootView, locationSectionTitle, locationName);
        }
        // id here is location_section_title or location_name, whichever lookup failed first; the
        // later lookup is skipped by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
