/*
 * Binds one booking zone item: a ConstraintLayout root holding a map image, an operator, a price,
 * discount and discounted-price texts, a LinearLayout container, a more-info text and an
 * expand-map image. Either inflate overload ends in bind, which can also be called directly on a
 * view that has already been inflated. bind checks the eight child ids in declaration order and
 * builds the binding only if all are found. The first missing one ends the checks and is named in
 * the thrown exception.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemBookingZoneBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookingZoneMap;

    @NonNull
    public final TextView bookingZoneOperator;

    @NonNull
    public final TextView bookingZonePrice;

    @NonNull
    public final TextView bookingZoneDiscount;

    @NonNull
    public final TextView bookingZoneDiscountPrice;

    /**
     * Typed as LinearLayout, so the layout element with this id must be a LinearLayout or a
     * subclass, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout bookingZoneUsp;

    @NonNull
    public final TextView bookingZoneMoreInfo;

    @NonNull
    public final ImageView bookingZoneExpandMap;

    public ItemBookingZoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bookingZoneMap, @NonNull TextView bookingZoneOperator,
            @NonNull TextView bookingZonePrice, @NonNull TextView bookingZoneDiscount,
            @NonNull TextView bookingZoneDiscountPrice, @NonNull LinearLayout bookingZoneUsp,
            @NonNull TextView bookingZoneMoreInfo, @NonNull ImageView bookingZoneExpandMap) {
        this.rootView = rootView;
        this.bookingZoneMap = bookingZoneMap;
        this.bookingZoneOperator = bookingZoneOperator;
        this.bookingZonePrice = bookingZonePrice;
        this.bookingZoneDiscount = bookingZoneDiscount;
        this.bookingZoneDiscountPrice = bookingZoneDiscountPrice;
        this.bookingZoneUsp = bookingZoneUsp;
        this.bookingZoneMoreInfo = bookingZoneMoreInfo;
        this.bookingZoneExpandMap = bookingZoneExpandMap;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so no parent supplies layout params and addView is
        // never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the item's own root, which bind needs.
        // Attaching by hand then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_booking_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingZoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so on a break, id names the first view not found. For
        // example, if booking_zone_discount is absent, the discount price, container, more-info
        // and expand-map lookups are all skipped.
        missingId: {
            id = R.id.booking_zone_map;
            ImageView bookingZoneMap = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneMap == null) {
                break missingId;
            }

            id = R.id.booking_zone_operator;
            TextView bookingZoneOperator = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneOperator == null) {
                break missingId;
            }

            id = R.id.booking_zone_price;
            TextView bookingZonePrice = ViewBindings.findChildViewById(rootView, id);
            if (bookingZonePrice == null) {
                break missingId;
            }

            id = R.id.booking_zone_discount;
            TextView bookingZoneDiscount = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneDiscount == null) {
                break missingId;
            }

            id = R.id.booking_zone_discount_price;
            TextView bookingZoneDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneDiscountPrice == null) {
                break missingId;
            }

            id = R.id.booking_zone_usp;
            // The generic lookup takes its type from this assignment. A view with this id of
            // another class throws ClassCastException rather than counting as missing.
            LinearLayout bookingZoneUsp = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneUsp == null) {
                break missingId;
            }

            id = R.id.booking_zone_more_info;
            TextView bookingZoneMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneMoreInfo == null) {
                break missingId;
            }

            id = R.id.booking_zone_expand_map;
            ImageView bookingZoneExpandMap = ViewBindings.findChildViewById(rootView, id);
            if (bookingZoneExpandMap == null) {
                break missingId;
            }
            // The arguments must follow the constructor's order. The price, discount,
            // discount-price and more-info views are all TextViews, so putting them in the wrong
            // order still compiles but binds the wrong fields.
            return new ItemBookingZoneBinding((ConstraintLayout) rootView, bookingZoneMap,
                    bookingZoneOperator, bookingZonePrice, bookingZoneDiscount,
                    bookingZoneDiscountPrice, bookingZoneUsp, bookingZoneMoreInfo,
                    bookingZoneExpandMap);
        }
        // The message uses the full resource name of the failing id. getResourceName throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
