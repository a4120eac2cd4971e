/*
 * Binds the item_activity_booking layout. inflate() creates the view tree, and bind() looks up the
 * title and date-time TextViews beneath the root, failing fast if either is absent, so callers get
 * a holder with both views already found.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;

public final class ItemActivityBookingBinding {
  public final ConstraintLayout rootView;

  public final TextView bookingTitle;

  public final TextView bookingDateTime;

  public ItemActivityBookingBinding(ConstraintLayout rootView, TextView bookingTitle,
      TextView bookingDateTime) {
    this.rootView = rootView;
    this.bookingTitle = bookingTitle;
    this.bookingDateTime = bookingDateTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and the
    // view is added by hand afterwards; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBookingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched, so breaking out of this block lets the code below name
    // the first view that was missing.
    missingId: {
      id = R.id.booking_title;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.booking_date_time;
      TextView bookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemActivityBookingBinding((ConstraintLayout) rootView, bookingTitle,
          bookingDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
