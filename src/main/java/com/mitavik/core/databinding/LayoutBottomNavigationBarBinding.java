package com.mitavik.core.databinding;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class LayoutBottomNavigationBarBinding {
  @NonNull
  public final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView secondaryBottomNavigationView;

  /**
   * Root and secondary bar share the BottomNavigationView type, so passing them swapped still
   * compiles.
   */
  public LayoutBottomNavigationBarBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView secondaryBottomNavigationView) {
    this.rootView = rootView;
    this.secondaryBottomNavigationView = secondaryBottomNavigationView;
  }
}
