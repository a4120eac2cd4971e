/*
 * Wraps the layout_no_connection layout, whose ConstraintLayout root is itself the banner, so bind
 * looks up no children by id and cannot fail on a missing view.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.R;

public final class LayoutNoConnectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noConnectionBanner;

  public LayoutNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noConnectionBanner) {
    this.rootView = rootView;
    this.noConnectionBanner = noConnectionBanner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime and casting null succeeds, so without this check a null
    // root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The banner is the root view itself, so both fields refer to the same object; a root of
    // another type throws ClassCastException here.
    ConstraintLayout noConnectionBanner = (ConstraintLayout) rootView;
    return new LayoutNoConnectionBinding((ConstraintLayout) rootView, noConnectionBanner);
  }
}
