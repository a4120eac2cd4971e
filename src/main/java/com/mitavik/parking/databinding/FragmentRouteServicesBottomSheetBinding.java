/*
 * Binds the fragment_route_services_bottom_sheet layout: a FrameLayout root containing a
 * RecyclerView with id route_services_recycler_view. Both inflate overloads delegate to bind,
 * which fails with a NullPointerException naming that id if the view is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentRouteServicesBottomSheetBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView routeServicesRecyclerView;

    public FragmentRouteServicesBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView routeServicesRecyclerView) {
        this.rootView = rootView;
        this.routeServicesRecyclerView = routeServicesRecyclerView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRouteServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRouteServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps inflation and attachment apart,
        // so bind always receives the inflated root and never the parent, which inflate would
        // return if attachToRoot were true.
        View root = inflater.inflate(R.layout.fragment_route_services_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRouteServicesBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.route_services_recycler_view;
            // A null return means no view beneath rootView has this id.
            RecyclerView routeServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (routeServicesRecyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new FragmentRouteServicesBottomSheetBinding((FrameLayout) rootView,
                    routeServicesRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
