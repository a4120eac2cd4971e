package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemUtilitiesListHeaderBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Title before value. The compiler cannot catch a swap of these two TextViews.
   */
  public ItemUtilitiesListHeaderBinding(@NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
