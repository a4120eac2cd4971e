package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutDateTimeSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * The date view comes before the time view. Both are TextViews, so swapped arguments compile.
   */
  public LayoutDateTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.timeTextView = timeTextView;
  }
}
