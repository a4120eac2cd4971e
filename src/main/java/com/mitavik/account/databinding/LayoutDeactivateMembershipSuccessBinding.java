package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutDeactivateMembershipSuccessBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the root layout, annotated non-null.
   */
  public LayoutDeactivateMembershipSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}
