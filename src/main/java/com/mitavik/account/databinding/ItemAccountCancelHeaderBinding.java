package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemAccountCancelHeaderBinding {
  public final LinearLayoutCompat rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * titleText precedes subtitleText in the parameters. Both are TextView, so swapped arguments
   * still compile.
   */
  public ItemAccountCancelHeaderBinding(LinearLayoutCompat rootLayout,
      TextView titleText, TextView subtitleText) {
    
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
