package com.mitavik.core.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.ProgressButton;

/**
 * Holds the progress button and toolbar of the rebranding what's new screen. Both fields are
 * final.
 */
public final class ActivityRebrandingWhatsNewInfoBinding {
  public final ProgressButton progressButton;

  public final LayoutToolbarBinding toolbar;

  public ActivityRebrandingWhatsNewInfoBinding(ConstraintLayout rootView, ProgressButton progressButton,
      LayoutToolbarBinding toolbar) {
    this.progressButton = progressButton;
    this.toolbar = toolbar;
  }
}
