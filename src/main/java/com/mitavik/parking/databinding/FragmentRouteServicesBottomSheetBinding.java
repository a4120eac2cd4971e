package com.mitavik.parking.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentRouteServicesBottomSheetBinding {

    @NonNull

    public final RecyclerView servicesList;







    /**
     * The root is a FrameLayout; callers reach the services only through servicesList.
     */
    public FragmentRouteServicesBottomSheetBinding(@NonNull FrameLayout rootView,

            @NonNull RecyclerView servicesList) {

        this.servicesList = servicesList;
    }

}
