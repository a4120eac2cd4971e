package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Exposes only the toolbar binding of the deactivate account feedback screen.
 */
public final class ActivityDeactivateAccountFeedbackBinding {
  public final LayoutToolbarBinding toolbar;

  public ActivityDeactivateAccountFeedbackBinding(ConstraintLayout rootLayout,
      LayoutToolbarBinding toolbar) {
    
    this.toolbar = toolbar;
  }
}
