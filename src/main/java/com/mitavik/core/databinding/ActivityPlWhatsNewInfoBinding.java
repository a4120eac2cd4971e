package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityPlWhatsNewInfoBinding {
  public final ProgressButton progressButton;

  public final TextView descriptionText;

  public final LayoutToolbarBinding toolbar;

  /**
   * Argument order is button, description, toolbar. The description is a plain TextView and the
   * toolbar is a nested binding.
   */
  public ActivityPlWhatsNewInfoBinding(ConstraintLayout rootView, ProgressButton progressButton,
      TextView descriptionText, LayoutToolbarBinding toolbar) {
    this.progressButton = progressButton;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }
}
