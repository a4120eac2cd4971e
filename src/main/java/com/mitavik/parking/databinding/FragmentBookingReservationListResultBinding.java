package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two separate lists. Each needs its own adapter and layout manager before it shows items.
 */
public final class FragmentBookingReservationListResultBinding {
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  public FragmentBookingReservationListResultBinding(@NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList) {
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }
}
