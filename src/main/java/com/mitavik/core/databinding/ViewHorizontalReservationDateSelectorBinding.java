/*
 * Gives typed access to the enter and leave date views of the horizontal reservation date selector
 * layout. inflate attaches the layout's views to a caller-supplied parent and binds that parent,
 * so the returned binding's root is the caller's view. bind requires both date views. The enter
 * date is looked up first, and a missing view ends the search with a NullPointerException naming
 * its id.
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
 * Holds the enter and leave date labels of the horizontal reservation date selector.
 */
public final class ViewHorizontalReservationDateSelectorBinding {
    public final View rootView;

    public final AppCompatTextView reservationDateSelectorEnterDate;

    public final AppCompatTextView reservationDateSelectorLeaveDate;

    public ViewHorizontalReservationDateSelectorBinding(View rootView,
            AppCompatTextView reservationDateSelectorEnterDate,
            AppCompatTextView reservationDateSelectorLeaveDate) {
        this.rootView = rootView;
        this.reservationDateSelectorEnterDate = reservationDateSelectorEnterDate;
        this.reservationDateSelectorLeaveDate = reservationDateSelectorLeaveDate;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHorizontalReservationDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Called with a non-null parent, this inflate overload adds the layout to parent; the
        // return value is unused because parent is what bind searches.
        inflater.inflate(R.layout.view_horizontal_reservation_date_selector, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHorizontalReservationDateSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reservation_date_selector_enter_date;
            AppCompatTextView reservationDateSelectorEnterDate = ViewBindings.findChildViewById(rootView, id);
            if (reservationDateSelectorEnterDate == null) {
                break missingId;
            }

            // Reached only when the enter date was found; if the leave date is missing, id already
            // holds reservation_date_selector_leave_date for the error message.
            id = R.id.reservation_date_selector_leave_date;
            AppCompatTextView reservationDateSelectorLeaveDate = ViewBindings.findChildViewById(rootView, id);
            if (reservationDateSelectorLeaveDate == null) {
                break missingId;
            }

            return new ViewHorizontalReservationDateSelectorBinding(rootView,
                    reservationDateSelectorEnterDate, reservationDateSelectorLeaveDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
