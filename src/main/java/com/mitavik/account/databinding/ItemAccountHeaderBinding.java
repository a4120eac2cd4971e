package com.mitavik.account.databinding;

import android.widget.TextView;

public final class ItemAccountHeaderBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Both arguments are TextView: the title first, then the subtitle.
   */
  public ItemAccountHeaderBinding(TextView titleText,
      TextView subtitleText) {
    
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
