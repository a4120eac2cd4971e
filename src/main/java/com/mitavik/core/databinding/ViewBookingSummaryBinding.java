/*
 * Gives typed access to the views of view_booking_summary after it has been added to a host
 * ViewGroup, which serves as the root. inflate attaches the layout to the parent and binds the
 * parent. bind checks the four views in declaration order and throws on the first one missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownListView;

public final class ViewBookingSummaryBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bookingSummaryAddress;

  @NonNull
  public final TextView bookingSummaryDates;

  @NonNull
  public final TextView bookingSummaryLicensePlate;

  @NonNull
  public final PriceBreakdownListView bookingSummaryPrices;

  public ViewBookingSummaryBinding(@NonNull View rootView, @NonNull TextView bookingSummaryAddress,
      @NonNull TextView bookingSummaryDates, @NonNull TextView bookingSummaryLicensePlate,
      @NonNull PriceBreakdownListView bookingSummaryPrices) {
    this.rootView = rootView;
    this.bookingSummaryAddress = bookingSummaryAddress;
    this.bookingSummaryDates = bookingSummaryDates;
    this.bookingSummaryLicensePlate = bookingSummaryLicensePlate;
    this.bookingSummaryPrices = bookingSummaryPrices;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Because the layout is added to parent, parent should not already hold other views with these
    // ids, or the lookups in bind may hit those instead.
    inflater.inflate(R.layout.view_booking_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookingSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.booking_summary_address;
      TextView bookingSummaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryAddress == null) {
        break missingId;
      }

      id = R.id.booking_summary_dates;
      TextView bookingSummaryDates = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryDates == null) {
        break missingId;
      }

      id = R.id.booking_summary_license_plate;
      TextView bookingSummaryLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryLicensePlate == null) {
        break missingId;
      }

      id = R.id.booking_summary_prices;
      // The lookup is generic, so the view with booking_summary_prices must really be a
      // PriceBreakdownListView. A different type fails with ClassCastException at this assignment
      // rather than returning null.
      PriceBreakdownListView bookingSummaryPrices = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryPrices == null) {
        break missingId;
      }

      return new ViewBookingSummaryBinding(rootView, bookingSummaryAddress, bookingSummaryDates,
          bookingSummaryLicensePlate, bookingSummaryPrices);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the exception text
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
