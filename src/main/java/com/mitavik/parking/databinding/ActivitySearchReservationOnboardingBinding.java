/*
 * Binds the activity_search_reservation_onboarding layout: a ConstraintLayout root with an
 * included toolbar, a RecyclerView of onboarding items and a got-it Button. inflate creates the
 * tree and calls bind. bind checks the three children in order and throws NullPointerException
 * with the resource name of the first one missing.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivitySearchReservationOnboardingBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final RecyclerView searchReservationOnBoardingInfoList;

    @NonNull
    public final Button gotItButton;

    /** The same view as {@link #searchReservationOnBoardingInfoList}. */
    @NonNull
    public final RecyclerView onboardingList;

    /**
     * Three child views are passed in. onboardingList is filled from the RecyclerView argument
     * rather than from a parameter of its own.
     */
    public ActivitySearchReservationOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding toolbarLayout,
            @NonNull RecyclerView searchReservationOnBoardingInfoList,
            @NonNull Button gotItButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.searchReservationOnBoardingInfoList = searchReservationOnBoardingInfoList;
        this.gotItButton = gotItButton;
        this.onboardingList = searchReservationOnBoardingInfoList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchReservationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation and only when attachToParent is true. A null
     * parent is acceptable only in the false case.
     */
    @NonNull
    public static ActivitySearchReservationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_reservation_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are typed by their assignments. A view with the list's ID that is not a RecyclerView
     * throws ClassCastException rather than NullPointerException.
     */
    @NonNull
    public static ActivitySearchReservationOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so the code after this block names the exact view
        // that stopped bind.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The included toolbar is wrapped in its own binding before the list is searched for.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.search_reservation_on_boarding_info_list;
            RecyclerView searchReservationOnBoardingInfoList = ViewBindings.findChildViewById(rootView, id);
            if (searchReservationOnBoardingInfoList == null) {
                break missingId;
            }

            id = R.id.got_it_button;
            Button gotItButton = ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }
            return new ActivitySearchReservationOnboardingBinding((ConstraintLayout) rootView,
                    toolbarLayout, searchReservationOnBoardingInfoList, gotItButton);
        }
        // Only a break reaches this point. The ID is rendered as a resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
