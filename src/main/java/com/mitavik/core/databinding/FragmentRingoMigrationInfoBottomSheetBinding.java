package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentRingoMigrationInfoBottomSheetBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton closeButton;

  public final TextView titleText;

  public final AppCompatTextView descriptionText;

  /**
   * The close control is an image button and the description an AppCompatTextView, while the title
   * is a plain TextView. Argument order must match these types.
   */
  public FragmentRingoMigrationInfoBottomSheetBinding(ConstraintLayout rootView,
      AppCompatImageButton closeButton, TextView titleText, AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
