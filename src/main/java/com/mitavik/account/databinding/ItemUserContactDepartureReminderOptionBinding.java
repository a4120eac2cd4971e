package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemUserContactDepartureReminderOptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The toggle precedes the two text views. title and subtitle share the TextView type, so their
   * order must be kept.
   */
  public ItemUserContactDepartureReminderOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat toggle, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
