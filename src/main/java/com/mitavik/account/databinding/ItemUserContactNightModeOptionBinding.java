package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemUserContactNightModeOptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The argument order is root, toggle, title, subtitle. The two TextViews can be swapped without
   * a compile error.
   */
  public ItemUserContactNightModeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat toggle, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
