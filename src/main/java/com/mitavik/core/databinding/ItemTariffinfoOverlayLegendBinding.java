package com.mitavik.core.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * legendText is typed as AppCompatTextView, so only that class or a subclass can be passed in.
 */
public final class ItemTariffinfoOverlayLegendBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView legendText;

  public ItemTariffinfoOverlayLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView legendText) {
    this.rootView = rootView;
    this.legendText = legendText;
  }
}
