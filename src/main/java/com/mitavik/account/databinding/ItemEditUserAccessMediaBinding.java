package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemEditUserAccessMediaBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat accessSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The switch comes second. titleText and subtitleText are both TextView, so keep title before
   * subtitle, because the compiler cannot catch a swap.
   */
  public ItemEditUserAccessMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat accessSwitch, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.accessSwitch = accessSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
