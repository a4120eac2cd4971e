package com.mitavik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stores the given views as is; nothing here checks that they belong to rootView or are non-null.
 */
public final class ViewAppsettingFeaturetoggleItemBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final TextView titleText;

  public final SwitchCompat toggle;

  public ViewAppsettingFeaturetoggleItemBinding(ConstraintLayout rootView,
      View divider, TextView titleText, SwitchCompat toggle) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.toggle = toggle;
  }
}
