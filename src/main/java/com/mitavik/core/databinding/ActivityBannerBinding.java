package com.mitavik.core.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the toolbar binding of the banner screen, set once.
 */
public final class ActivityBannerBinding {
  public final LayoutToolbarBinding toolbar;

  public ActivityBannerBinding(ConstraintLayout rootView, LayoutToolbarBinding toolbar) {
    this.toolbar = toolbar;
  }
}
