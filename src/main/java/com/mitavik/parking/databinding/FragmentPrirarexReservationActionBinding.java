/*
 * Binds the fragment_prirarex_reservation_action layout: a FrameLayout root with one required
 * continue Button. inflate creates the tree and calls bind. bind returns the binding or throws
 * NullPointerException naming the button's ID.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentPrirarexReservationActionBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button prirarexReservationContinue;

    public FragmentPrirarexReservationActionBinding(@NonNull FrameLayout rootView,
            @NonNull Button prirarexReservationContinue) {
        this.rootView = rootView;
        this.prirarexReservationContinue = prirarexReservationContinue;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrirarexReservationActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach. addView attaches the root only when attachToParent is
     * true, and then parent must be non-null.
     */
    @NonNull
    public static FragmentPrirarexReservationActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_prirarex_reservation_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup is typed as Button. A view of another class with this ID throws
     * ClassCastException, and the root must be a FrameLayout.
     */
    @NonNull
    public static FragmentPrirarexReservationActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required child, a break here always means prirarex_reservation_continue was
            // not found.
            id = R.id.prirarex_reservation_continue;
            Button prirarexReservationContinue = ViewBindings.findChildViewById(rootView, id);
            if (prirarexReservationContinue == null) {
                break missingId;
            }
            return new FragmentPrirarexReservationActionBinding((FrameLayout) rootView,
                    prirarexReservationContinue);
        }
        // The failed ID is shown as a resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
