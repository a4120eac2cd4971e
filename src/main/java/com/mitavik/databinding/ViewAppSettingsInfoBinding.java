package com.mitavik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewAppSettingsInfoBinding {
  public final ConstraintLayout rootView;

  public final TextView descriptionText;

  public final TextView titleText;

  public final View divider;

  /**
   * Parameter order differs from field order: divider comes first and rootView last, so callers
   * must pass them in that order.
   */
  public ViewAppSettingsInfoBinding(View divider, TextView descriptionText, TextView titleText,
      ConstraintLayout rootView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.divider = divider;
  }
}
