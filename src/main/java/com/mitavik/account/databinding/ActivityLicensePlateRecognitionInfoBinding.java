package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * continueButton and toolbar are the only fields kept. Any click handling is attached by the code
 * holding this binding.
 */
public final class ActivityLicensePlateRecognitionInfoBinding {
  public final MaterialButton continueButton;

  public final LayoutToolbarBinding toolbar;

  public ActivityLicensePlateRecognitionInfoBinding(ConstraintLayout rootLayout,
      MaterialButton continueButton, LayoutToolbarBinding toolbar) {
    
    this.continueButton = continueButton;
    this.toolbar = toolbar;
  }
}
