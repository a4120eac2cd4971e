package com.mitavik.core.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutBriveZoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  /**
   * The button comes before the status text in the arguments, and the root must be a LinearLayout.
   */
  public LayoutBriveZoBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }
}
