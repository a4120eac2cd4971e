package com.mitavik.account.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mitavik.account.R;

public final class ProgressOverlayBinding {
  public final FrameLayout accountProgressOverlay;
  public final FrameLayout rootView;

  public final FrameLayout progressOverlay;

  /**
   * Both arguments are FrameLayouts, so swapping them compiles without any error.
   */
  public ProgressOverlayBinding(FrameLayout rootView, FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
    this.accountProgressOverlay = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProgressOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressOverlayBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProgressOverlayBinding((FrameLayout) rootView,
          (FrameLayout) rootView);
  }
}
