/*
 * Binds the item_search_reservation_on_boarding_info layout: a ConstraintLayout root with an
 * ImageView and two TextViews under the icon, title and description ids. bind looks up the icon,
 * then the title, then the description, leaving the labeled block on the first null. The code
 * after the block turns the id of that lookup into a NullPointerException message.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemSearchReservationOnBoardingInfoBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView reservationOnBoardingInfoIcon;

    @NonNull
    public final TextView reservationOnBoardingInfoTitle;

    @NonNull
    public final TextView reservationOnBoardingInfoDescription;

    public ItemSearchReservationOnBoardingInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView reservationOnBoardingInfoIcon,
            @NonNull TextView reservationOnBoardingInfoTitle,
            @NonNull TextView reservationOnBoardingInfoDescription) {
        this.rootLayout = rootLayout;
        this.reservationOnBoardingInfoIcon = reservationOnBoardingInfoIcon;
        this.reservationOnBoardingInfoTitle = reservationOnBoardingInfoTitle;
        this.reservationOnBoardingInfoDescription = reservationOnBoardingInfoDescription;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSearchReservationOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchReservationOnBoardingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater hands back the new root rather than parent, and
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.item_search_reservation_on_boarding_info, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; a null one throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchReservationOnBoardingInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reservation_on_boarding_info_icon;
            // A view under reservation_on_boarding_info_icon that is not an ImageView throws
            // ClassCastException here.
            ImageView reservationOnBoardingInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (reservationOnBoardingInfoIcon == null) {
                break missingId;
            }

            id = R.id.reservation_on_boarding_info_title;
            // Reached only if the icon exists; with title and description both missing, the
            // message names reservation_on_boarding_info_title.
            TextView reservationOnBoardingInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (reservationOnBoardingInfoTitle == null) {
                break missingId;
            }

            id = R.id.reservation_on_boarding_info_description;
            TextView reservationOnBoardingInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (reservationOnBoardingInfoDescription == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemSearchReservationOnBoardingInfoBinding((ConstraintLayout) rootView,
                    reservationOnBoardingInfoIcon, reservationOnBoardingInfoTitle,
                    reservationOnBoardingInfoDescription);
        }
        // getResourceName gives package:id/entry text, so a missing description produces a message
        // ending in id/reservation_on_boarding_info_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
