package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AlphabeticBottomSheetItemBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView iconImage;

  public final TextView labelText;

  public final TextView subtitleText;

  /**
   * Takes rootView last, unlike the field order. labelText and subtitleText share a type, so
   * swapping them still compiles.
   */
  public AlphabeticBottomSheetItemBinding(TextView labelText, TextView subtitleText,
      AppCompatImageView iconImage, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
  }
}
