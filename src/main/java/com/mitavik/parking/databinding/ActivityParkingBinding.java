/*
 * Holds typed references to the views of the activity_parking layout: a parking option list
 * include, two map overlay includes and a FrameLayout for bottom navigation, under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * finds four ids in order and binds three of them as included layouts. It throws a
 * NullPointerException naming the first missing id. The constructor stores the search layout
 * binding under a second field name as well, so both names refer to one object.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ActivityParkingBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a binding of an included layout, so the list's inner views are reached through this
     * object.
     */
    @NonNull
    public final LayoutParkingOptionListBinding parkingOptionList;

    @NonNull
    public final MapOverlayLayoutAboveBinding parkingActionSearchLayout;

    /**
     * The name says toolbar, but the type is the "below" map overlay binding; it is stored as
     * returned by that binding's bind.
     */
    @NonNull
    public final MapOverlayLayoutBelowBinding mapToolbar;

    /**
     * Held as a FrameLayout, so content can be placed into this container at runtime.
     */
    @NonNull
    public final FrameLayout mapBottomNavContainer;

    /** The same view as {@link #parkingActionSearchLayout}. */
    @NonNull
    public final MapOverlayLayoutAboveBinding mapOverlay;

    /**
     * The constructor takes five arguments but fills six fields. mapOverlay is filled from
     * parkingActionSearchLayout, so no separate lookup or parameter exists for it.
     */
    public ActivityParkingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutParkingOptionListBinding parkingOptionList,
            @NonNull MapOverlayLayoutAboveBinding parkingActionSearchLayout,
            @NonNull MapOverlayLayoutBelowBinding mapToolbar,
            @NonNull FrameLayout mapBottomNavContainer) {
        this.rootView = rootView;
        this.parkingOptionList = parkingOptionList;
        this.parkingActionSearchLayout = parkingActionSearchLayout;
        this.mapToolbar = mapToolbar;
        this.mapBottomNavContainer = mapBottomNavContainer;
        // Both fields refer to the same binding object, so a change through either name affects
        // the same views.
        this.mapOverlay = parkingActionSearchLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind needs;
        // attaching is done manually below.
        View root = inflater.inflate(R.layout.activity_parking, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view that was not
        // found.
        missingId: {
            id = R.id.parking_option_list;
            View parkingOptionListView = ViewBindings.findChildViewById(rootView, id);
            if (parkingOptionListView == null) {
                break missingId;
            }
            // Each of the three includes is found as a plain View and then bound by its own class,
            // whose bind may throw for children missing inside it.
            LayoutParkingOptionListBinding parkingOptionList = LayoutParkingOptionListBinding.bind(parkingOptionListView);

            id = R.id.parking_action_search_layout;
            View parkingActionSearchLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (parkingActionSearchLayoutView == null) {
                break missingId;
            }
            MapOverlayLayoutAboveBinding parkingActionSearchLayout = MapOverlayLayoutAboveBinding.bind(parkingActionSearchLayoutView);

            id = R.id.map_toolbar;
            View mapToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (mapToolbarView == null) {
                break missingId;
            }
            MapOverlayLayoutBelowBinding mapToolbar = MapOverlayLayoutBelowBinding.bind(mapToolbarView);

            id = R.id.map_bottom_nav_container;
            FrameLayout mapBottomNavContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapBottomNavContainer == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ActivityParkingBinding((ConstraintLayout) rootView, parkingOptionList,
                    parkingActionSearchLayout, mapToolbar, mapBottomNavContainer);
        }
        // The failing id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
