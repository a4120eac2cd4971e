package com.mitavik.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ReminderToggleViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments go root, divider, title, info icon, which differs from the field declaration order.
   * Follow the parameters, not the fields.
   */
  public ReminderToggleViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView titleText, @NonNull AppCompatImageView infoImageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.infoImageView = infoImageView;
  }
}
