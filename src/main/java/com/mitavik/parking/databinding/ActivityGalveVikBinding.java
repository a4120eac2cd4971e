package com.mitavik.parking.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityGalveVikBinding {
  @NonNull
  public final Button doneButton;

  public ActivityGalveVikBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton) {
    this.doneButton = doneButton;
  }
}
