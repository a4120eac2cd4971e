/*
 * Binds the layout_progress_invisible layout, whose root is a single FrameLayout. bind stores it
 * as both rootView and invisibleProgressOverlay and does no child lookup.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.R;

public final class LayoutProgressInvisibleBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout invisibleProgressOverlay;

  public LayoutProgressInvisibleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout invisibleProgressOverlay) {
    this.rootView = rootView;
    this.invisibleProgressOverlay = invisibleProgressOverlay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attachment happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressInvisibleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout invisibleProgressOverlay = (FrameLayout) rootView;
    return new LayoutProgressInvisibleBinding((FrameLayout) rootView, invisibleProgressOverlay);
  }
}
