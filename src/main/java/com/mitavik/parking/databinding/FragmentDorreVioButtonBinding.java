package com.mitavik.parking.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentDorreVioButtonBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button startButton;

  public FragmentDorreVioButtonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView messageText, @NonNull Button startButton) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.startButton = startButton;
  }
}
