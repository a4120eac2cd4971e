package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class OverdueInvoicesButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton payButton;

  /**
   * Root then payButton. Both are annotated non-null and are stored without checks.
   */
  public OverdueInvoicesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }
}
