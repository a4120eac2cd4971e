package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Exposes only the progress bar. progressBar must be non-null.
 */
public final class MigrationActivityBinding {
  @NonNull
  public final ProgressBar progressBar;

  public MigrationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.progressBar = progressBar;
  }
}
