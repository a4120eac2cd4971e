package com.mitavik.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCustomviewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final TextView text;

  /**
   * Holds the root, divider and text. The divider is typed as a plain View.
   */
  public ItemCustomviewBinding(ConstraintLayout rootView, View divider, TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }
}
