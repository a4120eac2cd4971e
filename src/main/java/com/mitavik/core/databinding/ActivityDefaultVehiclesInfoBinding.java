package com.mitavik.core.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.ProgressButton;

/**
 * Holds the progress button and toolbar for the default vehicles info screen, set once.
 */
public final class ActivityDefaultVehiclesInfoBinding {
  public final ProgressButton progressButton;

  public final LayoutToolbarBinding toolbar;

  public ActivityDefaultVehiclesInfoBinding(ConstraintLayout rootView, ProgressButton progressButton,
      LayoutToolbarBinding toolbar) {
    this.progressButton = progressButton;
    this.toolbar = toolbar;
  }
}
