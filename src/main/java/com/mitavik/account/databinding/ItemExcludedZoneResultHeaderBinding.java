package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemExcludedZoneResultHeaderBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Title first, value second. Both are TextView, so the compiler cannot detect a swap.
   */
  public ItemExcludedZoneResultHeaderBinding(@NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
