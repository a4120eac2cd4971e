package com.mitavik.core.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.ProgressButton;

/**
 * Holds the progress button and toolbar for the temporary vehicles info screen. Both fields never
 * change.
 */
public final class ActivityTemporaryVehiclesInfoBinding {
  public final ProgressButton progressButton;

  public final LayoutToolbarBinding toolbar;

  public ActivityTemporaryVehiclesInfoBinding(ConstraintLayout rootView, ProgressButton progressButton,
      LayoutToolbarBinding toolbar) {
    this.progressButton = progressButton;
    this.toolbar = toolbar;
  }
}
