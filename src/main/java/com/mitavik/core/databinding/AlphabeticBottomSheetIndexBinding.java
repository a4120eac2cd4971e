package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and index text of one index row.
 */
public final class AlphabeticBottomSheetIndexBinding {
  public final ConstraintLayout rootView;

  public final TextView indexText;

  public AlphabeticBottomSheetIndexBinding(ConstraintLayout rootView, TextView indexText) {
    this.rootView = rootView;
    this.indexText = indexText;
  }
}
