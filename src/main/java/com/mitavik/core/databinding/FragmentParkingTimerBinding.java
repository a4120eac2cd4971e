package com.mitavik.core.databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the recycler view of the parking timer screen.
 */
public final class FragmentParkingTimerBinding {
  public final RecyclerView recyclerView;

  public FragmentParkingTimerBinding(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
