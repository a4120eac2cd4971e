package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Holds the bank selection screen's views. The toolbar is a nested binding, so its views are
 * reached through it.
 */
public final class ActivityBookingBankSelectionBinding {
  @NonNull
  public final LinearLayout bankSelectionList;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityBookingBankSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankSelectionList, @NonNull LayoutToolbarBinding toolbar) {
    this.bankSelectionList = bankSelectionList;
    this.toolbar = toolbar;
  }
}
