package com.mitavik.core.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityObveNexBinding {
  public final Button button;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * titleText and messageText share a type, so swapped arguments still compile and show text in
   * the wrong view.
   */
  public ActivityObveNexBinding(ConstraintLayout rootView, Button button, TextView titleText,
      TextView messageText) {
    this.button = button;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
