package com.mitavik.core.databinding;

import android.widget.TextView;

public final class DateTimePickerTabItemViewBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Both arguments are TextView, with the title first and the subtitle second.
   */
  public DateTimePickerTabItemViewBinding(TextView titleText, TextView subtitleText) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
