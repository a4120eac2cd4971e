package com.mitavik.core.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutTemporaryVehicleEndDateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * The date text comes before the label text. Both are AppCompatTextViews, so the compiler
   * accepts them swapped.
   */
  public LayoutTemporaryVehicleEndDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.labelText = labelText;
  }
}
