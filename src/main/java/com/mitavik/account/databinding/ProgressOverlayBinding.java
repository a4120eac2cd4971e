package com.mitavik.account.databinding;

import android.widget.FrameLayout;

public final class ProgressOverlayBinding {
  public final FrameLayout rootView;

  public final FrameLayout overlayContainer;

  /**
   * Both arguments are FrameLayouts, so swapping them compiles without any error.
   */
  public ProgressOverlayBinding(FrameLayout rootView, FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
  }

}
