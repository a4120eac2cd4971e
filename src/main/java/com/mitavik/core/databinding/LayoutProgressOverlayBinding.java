package com.mitavik.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class LayoutProgressOverlayBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Root and container are both FrameLayouts, so passing them swapped still compiles.
   */
  public LayoutProgressOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }
}
