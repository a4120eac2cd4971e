/*
 * Holds typed references to the views of the activity_transaction_details layout, with a
 * LinearLayout root. inflate creates the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind resolves fourteen child IDs in a fixed order and wraps the
 * included toolbar and service-information header in their own binding classes. It throws at the
 * first missing ID, so a successfully returned binding always has every field set.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ActivityTransactionDetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * LayoutServiceInformationBinding is not imported, so it lives in this same package.
   */
  @NonNull
  public final LayoutServiceInformationBinding serviceInformationHeader;

  @NonNull
  public final VrnPlateView parkingVehicle;

  @NonNull
  public final TextView parkingAccount;

  @NonNull
  public final TextView parkingDuration;

  @NonNull
  public final TextView parkingStartTimeDay;

  @NonNull
  public final TextView parkingStartTime;

  @NonNull
  public final TextView parkingStartTimeDate;

  @NonNull
  public final TextView parkingEndTimeDay;

  @NonNull
  public final TextView parkingEndTime;

  @NonNull
  public final TextView parkingEndTimeDate;

  @NonNull
  public final LinearLayout customerNotesView;

  @NonNull
  public final TextView parkingCustomerNote;

  @NonNull
  public final RecyclerView priceBreakdownRv;

  /**
   * Takes views that are already resolved; bind is the path that checks each one exists.
   */
  public ActivityTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull LayoutServiceInformationBinding serviceInformationHeader,
      @NonNull VrnPlateView parkingVehicle, @NonNull TextView parkingAccount,
      @NonNull TextView parkingDuration, @NonNull TextView parkingStartTimeDay,
      @NonNull TextView parkingStartTime, @NonNull TextView parkingStartTimeDate,
      @NonNull TextView parkingEndTimeDay, @NonNull TextView parkingEndTime,
      @NonNull TextView parkingEndTimeDate, @NonNull LinearLayout customerNotesView,
      @NonNull TextView parkingCustomerNote, @NonNull RecyclerView priceBreakdownRv) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.serviceInformationHeader = serviceInformationHeader;
    this.parkingVehicle = parkingVehicle;
    this.parkingAccount = parkingAccount;
    this.parkingDuration = parkingDuration;
    this.parkingStartTimeDay = parkingStartTimeDay;
    this.parkingStartTime = parkingStartTime;
    this.parkingStartTimeDate = parkingStartTimeDate;
    this.parkingEndTimeDay = parkingEndTimeDay;
    this.parkingEndTime = parkingEndTime;
    this.parkingEndTimeDate = parkingEndTimeDate;
    this.customerNotesView = customerNotesView;
    this.parkingCustomerNote = parkingCustomerNote;
    this.priceBreakdownRv = priceBreakdownRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the shared error; falling through means all
    // fourteen views were found.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.service_information_header;
      View serviceInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceInformationHeader == null) {
        break missingId;
      }
      // The header's root is wrapped in its own binding before the next lookup.
      LayoutServiceInformationBinding binding_serviceInformationHeader = LayoutServiceInformationBinding.bind(serviceInformationHeader);

      id = R.id.parking_vehicle;
      // findChildViewById returns a generic type, so a view of a different class under this ID
      // fails with ClassCastException at this assignment.
      VrnPlateView parkingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (parkingVehicle == null) {
        break missingId;
      }

      id = R.id.parking_account;
      TextView parkingAccount = ViewBindings.findChildViewById(rootView, id);
      if (parkingAccount == null) {
        break missingId;
      }

      id = R.id.parking_duration;
      TextView parkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (parkingDuration == null) {
        break missingId;
      }

      id = R.id.parking_start_time_day;
      TextView parkingStartTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (parkingStartTimeDay == null) {
        break missingId;
      }

      id = R.id.parking_start_time;
      TextView parkingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (parkingStartTime == null) {
        break missingId;
      }

      id = R.id.parking_start_time_date;
      TextView parkingStartTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (parkingStartTimeDate == null) {
        break missingId;
      }

      id = R.id.parking_end_time_day;
      TextView parkingEndTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (parkingEndTimeDay == null) {
        break missingId;
      }

      id = R.id.parking_end_time;
      TextView parkingEndTime = ViewBindings.findChildViewById(rootView, id);
      if (parkingEndTime == null) {
        break missingId;
      }

      id = R.id.parking_end_time_date;
      TextView parkingEndTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (parkingEndTimeDate == null) {
        break missingId;
      }

      id = R.id.customer_notes_view;
      // The notes container and the note text below are both required, so bind fails if either ID
      // is missing from the layout.
      LinearLayout customerNotesView = ViewBindings.findChildViewById(rootView, id);
      if (customerNotesView == null) {
        break missingId;
      }

      id = R.id.parking_customer_note;
      TextView parkingCustomerNote = ViewBindings.findChildViewById(rootView, id);
      if (parkingCustomerNote == null) {
        break missingId;
      }

      id = R.id.price_breakdown_rv;
      RecyclerView priceBreakdownRv = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityTransactionDetailsBinding((LinearLayout) rootView, binding_toolbarLayout,
          binding_serviceInformationHeader, parkingVehicle, parkingAccount, parkingDuration,
          parkingStartTimeDay, parkingStartTime, parkingStartTimeDate, parkingEndTimeDay,
          parkingEndTime, parkingEndTimeDate, customerNotesView, parkingCustomerNote,
          priceBreakdownRv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks any listed view fails fast instead of leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
