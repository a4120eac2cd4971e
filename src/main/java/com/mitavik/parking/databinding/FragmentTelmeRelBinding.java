/*
 * Binds the fragment_telme_rel layout: a LinearLayout root and a MaterialButton below it. inflate
 * builds the tree and calls bind. bind finds the button or throws NullPointerException naming
 * start_booking.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.parking.R;

public final class FragmentTelmeRelBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bookingContainer;

    @NonNull
    public final MaterialButton startBooking;

    /**
     * rootView and bookingContainer are distinct parameters, but bind passes the same LinearLayout
     * for both.
     */
    public FragmentTelmeRelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bookingContainer, @NonNull MaterialButton startBooking) {
        this.rootView = rootView;
        this.bookingContainer = bookingContainer;
        this.startBooking = startBooking;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTelmeRelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation, and only on request, so parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentTelmeRelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_telme_rel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only start_booking is searched for. bookingContainer is not looked up, because it is the
     * root, and lookups search only below the root.
     */
    @NonNull
    public static FragmentTelmeRelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.start_booking;
            MaterialButton startBooking = ViewBindings.findChildViewById(rootView, id);
            if (startBooking == null) {
                break missingId;
            }
            // The root is cast twice to fill both LinearLayout fields. A different root type
            // throws ClassCastException.
            return new FragmentTelmeRelBinding((LinearLayout) rootView, (LinearLayout) rootView,
                    startBooking);
        }
        // Reached only when the start button was not found. Its ID is reported by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
