package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the progress bar is exposed. This class never changes its visibility.
 */
public final class ActivityMobileNumberVerificationBinding {
  public final ProgressBar progressBar;

  public ActivityMobileNumberVerificationBinding(ConstraintLayout rootLayout,
      ProgressBar progressBar) {
    
    this.progressBar = progressBar;
  }
}
