package com.mitavik.parking.databinding;

import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.mitavik.core.presentation.customview.ErrorView;

/**
 * contentGroup is a ConstraintLayout Group, so its visibility applies to every view it references.
 * contentFlipper shows one child at a time.
 */
public final class FragmentPdpBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ViewFlipper contentFlipper;

  public FragmentPdpBinding(@NonNull ErrorView errorView, @NonNull Group contentGroup,
      @NonNull ProgressBar loadingIndicator, @NonNull ViewFlipper contentFlipper) {
    this.errorView = errorView;
    this.contentGroup = contentGroup;
    this.loadingIndicator = loadingIndicator;
    this.contentFlipper = contentFlipper;
  }
}
