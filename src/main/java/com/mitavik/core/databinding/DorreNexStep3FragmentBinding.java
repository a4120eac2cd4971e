package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DorreNexStep3FragmentBinding {
  public final ConstraintLayout rootView;

  public final MaterialCheckBox checkBox;

  public final MaterialButton button;

  public final TextView descriptionText;

  /**
   * Argument order is checkbox, button, description. Changing the layout's views means updating
   * this constructor and its callers together.
   */
  public DorreNexStep3FragmentBinding(ConstraintLayout rootView, MaterialCheckBox checkBox,
      MaterialButton button, TextView descriptionText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.button = button;
    this.descriptionText = descriptionText;
  }
}
