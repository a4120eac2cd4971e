package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActivityForceUpdateBinding {
  public final MaterialButton button;

  public final TextView textView;

  /**
   * The button comes before the text view. Both fields are final and assigned only here.
   */
  public ActivityForceUpdateBinding(ConstraintLayout rootView, MaterialButton button, TextView textView) {
    this.button = button;
    this.textView = textView;
  }
}
