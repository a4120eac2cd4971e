/*
 * Holds typed references to the views of the activity_reservation_parking layout: an airport
 * button, a reservations link, a search box with hint and query text, a reservation date selector,
 * a find-spot ProgressButton and an overlay view, under a ConstraintLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind looks up eight ids in one order but
 * calls the constructor with its arguments in a different order. The constructor fills two extra
 * fields from earlier arguments, so three pairs of names lead to shared views: the root, the
 * find-spot button and the date selector.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.date.ReservationDateSelectorView;
import com.mitavik.parking.R;

public final class ActivityReservationParkingBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView, like three other fields here, so these four are told apart only
     * by name.
     */
    @NonNull
    public final AppCompatTextView reservationParkingAirportButton;

    @NonNull
    public final AppCompatTextView reservationParkingMyReservations;

    /**
     * The search box is held as a ConstraintLayout. Its hint and query text views are looked up as
     * separate fields, even if they sit inside it.
     */
    @NonNull
    public final ConstraintLayout reservationParkingSearch;

    @NonNull
    public final AppCompatTextView reservationParkingSearchHint;

    @NonNull
    public final AppCompatTextView reservationParkingSearchQuery;

    @NonNull
    public final ReservationDateSelectorView reservationParkingDateSelector;

    @NonNull
    public final ProgressButton reservationParkingFindSpotButton;

    /**
     * This is held as a plain View, so the lookup accepts any view type under this id, and only
     * View members are available without a cast.
     */
    @NonNull
    public final View reservationParkingOverlay;

    /** The same view as {@link #reservationParkingFindSpotButton}. */
    @NonNull
    public final ProgressButton fabRetrieveMySpots;

    /** The same view as {@link #reservationParkingDateSelector}. */
    @NonNull
    public final ReservationDateSelectorView reservationParkingAirportButtonOther;

    /**
     * Parameter order differs from field order, and four parameters share the AppCompatTextView
     * type. Swapping them compiles without error and silently gives each field the wrong view, so
     * edits here and at the call in bind must stay in step.
     */
    public ActivityReservationParkingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView reservationParkingAirportButton,
            @NonNull ReservationDateSelectorView reservationParkingDateSelector,
            @NonNull ProgressButton reservationParkingFindSpotButton,
            @NonNull AppCompatTextView reservationParkingMyReservations,
            @NonNull View reservationParkingOverlay,
            @NonNull ConstraintLayout reservationParkingSearch,
            @NonNull AppCompatTextView reservationParkingSearchHint,
            @NonNull AppCompatTextView reservationParkingSearchQuery) {
        this.rootView = rootView;
        this.reservationParkingAirportButton = reservationParkingAirportButton;
        this.reservationParkingDateSelector = reservationParkingDateSelector;
        this.reservationParkingFindSpotButton = reservationParkingFindSpotButton;
        this.reservationParkingMyReservations = reservationParkingMyReservations;
        this.reservationParkingOverlay = reservationParkingOverlay;
        this.reservationParkingSearch = reservationParkingSearch;
        this.reservationParkingSearchHint = reservationParkingSearchHint;
        this.reservationParkingSearchQuery = reservationParkingSearchQuery;
        // No lookup exists for these two alias fields. They reuse arguments already passed, so
        // changing either argument changes its alias as well.
        this.fabRetrieveMySpots = reservationParkingFindSpotButton;
        // This alias refers to the date selector, not to the airport button whose name it extends.
        this.reservationParkingAirportButtonOther = reservationParkingDateSelector;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservationParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservationParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's root as bind needs;
        // any attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_reservation_parking, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservationParkingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found. With
        // several missing, the earliest in this lookup order is reported.
        missingId: {
            id = R.id.reservation_parking_airport_button;
            AppCompatTextView reservationParkingAirportButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingAirportButton == null) {
                break missingId;
            }

            id = R.id.reservation_parking_my_reservations;
            AppCompatTextView reservationParkingMyReservations = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingMyReservations == null) {
                break missingId;
            }

            id = R.id.reservation_parking_search;
            ConstraintLayout reservationParkingSearch = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingSearch == null) {
                break missingId;
            }

            id = R.id.reservation_parking_search_hint;
            AppCompatTextView reservationParkingSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingSearchHint == null) {
                break missingId;
            }

            id = R.id.reservation_parking_search_query;
            AppCompatTextView reservationParkingSearchQuery = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingSearchQuery == null) {
                break missingId;
            }

            id = R.id.reservation_parking_date_selector;
            ReservationDateSelectorView reservationParkingDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingDateSelector == null) {
                break missingId;
            }

            id = R.id.reservation_parking_find_spot_button;
            ProgressButton reservationParkingFindSpotButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingFindSpotButton == null) {
                break missingId;
            }

            id = R.id.reservation_parking_overlay;
            // The overlay is fetched as a plain View, so any widget type with this id passes the
            // check.
            View reservationParkingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingOverlay == null) {
                break missingId;
            }
            // Arguments are passed in constructor order, which differs from the lookup order
            // above; the root must also be a ConstraintLayout, or the cast throws.
            return new ActivityReservationParkingBinding((ConstraintLayout) rootView,
                    reservationParkingAirportButton, reservationParkingDateSelector,
                    reservationParkingFindSpotButton, reservationParkingMyReservations,
                    reservationParkingOverlay, reservationParkingSearch,
                    reservationParkingSearchHint, reservationParkingSearchQuery);
        }
        // The failing id is resolved to its resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
