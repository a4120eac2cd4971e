/*
 * Binds the layout_bottom_navigation_bar layout, whose root is a Material BottomNavigationView.
 * bind stores that one object as rootView and bottomNavigationBarView, so it needs no lookups,
 * only a null check and a cast.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitavik.core.R;

public final class LayoutBottomNavigationBarBinding {
  @NonNull
  public final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationBarView;

  public LayoutBottomNavigationBarBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView bottomNavigationBarView) {
    this.rootView = rootView;
    this.bottomNavigationBarView = bottomNavigationBarView;
  }

  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and with no parent it also gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a BottomNavigationView throws ClassCastException here.
    BottomNavigationView bottomNavigationBarView = (BottomNavigationView) rootView;
    return new LayoutBottomNavigationBarBinding((BottomNavigationView) rootView,
        bottomNavigationBarView);
  }
}
