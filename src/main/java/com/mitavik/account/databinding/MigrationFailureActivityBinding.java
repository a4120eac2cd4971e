package com.mitavik.account.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Exposes only the retry button. retryButton must be non-null.
 */
public final class MigrationFailureActivityBinding {
  @NonNull
  public final Button retryButton;

  public MigrationFailureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button retryButton) {
    this.retryButton = retryButton;
  }
}
