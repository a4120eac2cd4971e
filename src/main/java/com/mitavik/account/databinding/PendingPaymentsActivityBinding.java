package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PendingPaymentsActivityBinding {
  public final ProgressBar progressBar;

  /**
   * The root layout is accepted but not stored; only the progress bar is reachable afterwards.
   */
  public PendingPaymentsActivityBinding(ConstraintLayout rootView, ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

}
