package com.mitavik.activity.databinding;

import android.widget.TextView;

/**
 * Only the two text views are kept; this binding has no root view field.
 */
public final class ItemTransactionTitleBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public ItemTransactionTitleBinding(TextView subtitleView, TextView titleView) {
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
