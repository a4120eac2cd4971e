/*
 * Binds the fragment_parking_list layout: a search bar, a RecyclerView for results and a floating
 * show-map button on a ConstraintLayout root. Both inflate variants end in bind, which resolves
 * the three children by id and returns the binding only when all are found.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.FabButtonView;
import com.mitavik.core.presentation.customview.SearchBarView;
import com.mitavik.parking.R;

public final class FragmentParkingListBinding {
    /**
     * bind casts the passed root to ConstraintLayout, so a layout rooted in another class fails
     * there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SearchBarView parkingListSearchBar;

    @NonNull
    public final RecyclerView parkingListResult;

    @NonNull
    public final FabButtonView parkingListShowMapButton;

    public FragmentParkingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull SearchBarView parkingListSearchBar, @NonNull RecyclerView parkingListResult,
            @NonNull FabButtonView parkingListShowMapButton) {
        this.rootView = rootView;
        this.parkingListSearchBar = parkingListSearchBar;
        this.parkingListResult = parkingListResult;
        this.parkingListShowMapButton = parkingListShowMapButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParkingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParkingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the value handed to bind is the inflated root; a
        // non-null parent still provides its layout params.
        View root = inflater.inflate(R.layout.fragment_parking_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParkingListBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here to the throw, leaving id set to that view's id; e.g.
        // a layout without the show-map button reports parking_list_show_map_button.
        missingId: {
            id = R.id.parking_list_search_bar;
            SearchBarView parkingListSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (parkingListSearchBar == null) {
                break missingId;
            }

            id = R.id.parking_list_result;
            RecyclerView parkingListResult = ViewBindings.findChildViewById(rootView, id);
            if (parkingListResult == null) {
                break missingId;
            }

            id = R.id.parking_list_show_map_button;
            FabButtonView parkingListShowMapButton = ViewBindings.findChildViewById(rootView, id);
            if (parkingListShowMapButton == null) {
                break missingId;
            }
            // Reached only after all three lookups returned views.
            return new FragmentParkingListBinding((ConstraintLayout) rootView, parkingListSearchBar,
                    parkingListResult, parkingListShowMapButton);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
