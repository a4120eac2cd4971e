package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

public final class ReminderSwitchViewBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * There is no root field. The subtitle comes before the title, and swapping these two TextViews
   * still compiles.
   */
  public ReminderSwitchViewBinding(@NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull SwitchCompat toggleSwitch) {
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
  }
}
