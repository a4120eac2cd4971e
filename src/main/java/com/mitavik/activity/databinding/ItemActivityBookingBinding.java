package com.mitavik.activity.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one booking row: the root ConstraintLayout plus its title and subtitle text
 * views, all set once at construction.
 */
public final class ItemActivityBookingBinding {
  public final ConstraintLayout rootView;

  public final TextView subtitleView;

  public final TextView titleView;

  public ItemActivityBookingBinding(ConstraintLayout rootView,
      TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
