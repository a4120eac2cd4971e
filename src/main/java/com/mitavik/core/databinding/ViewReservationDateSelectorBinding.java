/*
 * Exposes the enter and leave halves of view_reservation_date_selector as typed fields, each half
 * with a FrameLayout button, a placeholder and a date TextView. inflate attaches the layout to a
 * host ViewGroup and binds that host, which then also serves as the root returned by getRoot. bind
 * resolves six ids, enter side first, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewReservationDateSelectorBinding {
  @NonNull
  public final View rootView;

  /**
   * This field is typed as FrameLayout, so the layout must declare this id on a FrameLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout reservationDateEnterButton;

  @NonNull
  public final TextView reservationDateSelectorEnterPlaceholder;

  @NonNull
  public final TextView reservationDateSelectorEnterDate;

  @NonNull
  public final FrameLayout reservationDateLeaveButton;

  @NonNull
  public final TextView reservationDateSelectorLeavePlaceholder;

  @NonNull
  public final TextView reservationDateSelectorLeaveDate;

  public ViewReservationDateSelectorBinding(@NonNull View rootView,
      @NonNull FrameLayout reservationDateEnterButton,
      @NonNull TextView reservationDateSelectorEnterPlaceholder,
      @NonNull TextView reservationDateSelectorEnterDate,
      @NonNull FrameLayout reservationDateLeaveButton,
      @NonNull TextView reservationDateSelectorLeavePlaceholder,
      @NonNull TextView reservationDateSelectorLeaveDate) {
    this.rootView = rootView;
    this.reservationDateEnterButton = reservationDateEnterButton;
    this.reservationDateSelectorEnterPlaceholder = reservationDateSelectorEnterPlaceholder;
    this.reservationDateSelectorEnterDate = reservationDateSelectorEnterDate;
    this.reservationDateLeaveButton = reservationDateLeaveButton;
    this.reservationDateSelectorLeavePlaceholder = reservationDateSelectorLeavePlaceholder;
    this.reservationDateSelectorLeaveDate = reservationDateSelectorLeaveDate;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_reservation_date_selector, parent);
    // The two-argument inflate has already attached the views to parent, so binding parent rather
    // than a new root is what lets the lookups succeed.
    return bind(parent);
  }

  @NonNull
  public static ViewReservationDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id so the failure path knows which view was missing. The first null
    // ends the block, so with both placeholders absent only
    // reservation_date_selector_enter_placeholder is reported.
    missingId: {
      id = R.id.reservation_date_enter_button;
      FrameLayout reservationDateEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateEnterButton == null) {
        break missingId;
      }

      id = R.id.reservation_date_selector_enter_placeholder;
      TextView reservationDateSelectorEnterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateSelectorEnterPlaceholder == null) {
        break missingId;
      }

      id = R.id.reservation_date_selector_enter_date;
      TextView reservationDateSelectorEnterDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateSelectorEnterDate == null) {
        break missingId;
      }

      id = R.id.reservation_date_leave_button;
      FrameLayout reservationDateLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateLeaveButton == null) {
        break missingId;
      }

      id = R.id.reservation_date_selector_leave_placeholder;
      TextView reservationDateSelectorLeavePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateSelectorLeavePlaceholder == null) {
        break missingId;
      }

      id = R.id.reservation_date_selector_leave_date;
      TextView reservationDateSelectorLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateSelectorLeaveDate == null) {
        break missingId;
      }

      // This is only reached when all six lookups returned a view, so every constructor argument
      // is non-null.
      return new ViewReservationDateSelectorBinding(rootView, reservationDateEnterButton,
          reservationDateSelectorEnterPlaceholder, reservationDateSelectorEnterDate,
          reservationDateLeaveButton, reservationDateSelectorLeavePlaceholder,
          reservationDateSelectorLeaveDate);
    }
    // id now holds the failed lookup's id, and getResourceName resolves it to a name. That call
    // would itself throw Resources.NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
