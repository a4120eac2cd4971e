package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentParkAnotherCarBinding {
  @NonNull
  public final ConstraintLayout primaryContainer;

  @NonNull
  public final ConstraintLayout secondaryContainer;

  /**
   * Both arguments are ConstraintLayouts, so swapping them compiles but exchanges primaryContainer
   * and secondaryContainer.
   */
  public FragmentParkAnotherCarBinding(@NonNull ConstraintLayout primaryContainer,
      @NonNull ConstraintLayout secondaryContainer) {
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
  }
}
