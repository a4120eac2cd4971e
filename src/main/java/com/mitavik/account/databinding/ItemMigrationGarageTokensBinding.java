package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemMigrationGarageTokensBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Title before value. Both are TextView, so a swap is not caught at compile time.
   */
  public ItemMigrationGarageTokensBinding(@NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
