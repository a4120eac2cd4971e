/*
 * Binds the fragment_park_another_car layout: a LinearLayout root holding two ConstraintLayout
 * containers. inflate creates the tree and calls bind. bind requires both containers and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentParkAnotherCarBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout parkAnotherContainer;

    @NonNull
    public final ConstraintLayout secondaryContainer;

    /**
     * Both container arguments have the same type, so their order matters and must match bind:
     * park-another first, secondary second.
     */
    public FragmentParkAnotherCarBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout parkAnotherContainer,
            @NonNull ConstraintLayout secondaryContainer) {
        this.rootView = rootView;
        this.parkAnotherContainer = parkAnotherContainer;
        this.secondaryContainer = secondaryContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParkAnotherCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only through addView, only when attachToParent is true, and then
     * parent must be non-null.
     */
    @NonNull
    public static FragmentParkAnotherCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_park_another_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout at the end, while the two children are cast to
     * ConstraintLayout by their assignments.
     */
    @NonNull
    public static FragmentParkAnotherCarBinding bind(@NonNull View rootView) {
        int id;
        // If park_another_container is absent, the break happens before secondary_container is
        // looked at, so the message names the first one.
        missingId: {
            id = R.id.park_another_container;
            ConstraintLayout parkAnotherContainer = ViewBindings.findChildViewById(rootView, id);
            if (parkAnotherContainer == null) {
                break missingId;
            }

            id = R.id.secondary_container;
            ConstraintLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContainer == null) {
                break missingId;
            }
            return new FragmentParkAnotherCarBinding((LinearLayout) rootView, parkAnotherContainer,
                    secondaryContainer);
        }
        // Converts the ID to a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
