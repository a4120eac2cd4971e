/*
 * Binds the view_booking_bank layout into a container the caller supplies, holding the bank logo
 * image and the bank name text found beneath it. There is no standalone inflate: the content is
 * added straight into parent, and parent itself becomes rootView, so getRoot returns the caller's
 * own container.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ViewBookingBankBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView bookingBankLogo;

    @NonNull
    public final AppCompatTextView bookingBankName;

    public ViewBookingBankBinding(@NonNull View rootView,
            @NonNull AppCompatImageView bookingBankLogo,
            @NonNull AppCompatTextView bookingBankName) {
        this.rootView = rootView;
        this.bookingBankLogo = bookingBankLogo;
        this.bookingBankName = bookingBankName;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookingBankBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the content to parent, which is why bind is given
        // parent rather than the inflate result.
        inflater.inflate(R.layout.view_booking_bank, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBookingBankBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run logo first, then name; if the logo is found but the name is not, id holds
        // booking_bank_name when the block is left, so the message names that view.
        missingId: {
            id = R.id.booking_bank_logo;
            AppCompatImageView bookingBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (bookingBankLogo == null) {
                break missingId;
            }

            id = R.id.booking_bank_name;
            AppCompatTextView bookingBankName = ViewBindings.findChildViewById(rootView, id);
            if (bookingBankName == null) {
                break missingId;
            }
            // No cast is applied here, so any View can serve as the root.
            return new ViewBookingBankBinding(rootView, bookingBankLogo, bookingBankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
