package com.mitavik.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds only the root, which may be any View type.
 */
public final class LayoutProgressInvisibleBinding {
  @NonNull
  public final View rootView;

  public LayoutProgressInvisibleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }
}
