/*
 * Binds the layout_progress_overlay layout, a lone FrameLayout root. bind stores it as both
 * rootView and progressOverlay, so when a binding is built there, the two fields refer to the same
 * view.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.R;

public final class LayoutProgressOverlayBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  public LayoutProgressOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookups happen: the root itself is the overlay, and any root type other than FrameLayout
    // throws ClassCastException.
    FrameLayout progressOverlay = (FrameLayout) rootView;
    return new LayoutProgressOverlayBinding((FrameLayout) rootView, progressOverlay);
  }
}
