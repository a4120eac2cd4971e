package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

public final class ItemOptionWithToggleBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * titleText and subtitleText are both TextView, so keep title first. The toggle comes last.
   */
  public ItemOptionWithToggleBinding(@NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull SwitchCompat toggle) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggle = toggle;
  }
}
