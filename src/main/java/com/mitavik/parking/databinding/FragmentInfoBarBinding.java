package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class FragmentInfoBarBinding {
  @NonNull
  public final LinearLayout infoBar;

  public FragmentInfoBarBinding(@NonNull LinearLayout rootView) {
    // The root LinearLayout itself is exposed as infoBar.
    this.infoBar = rootView;
  }
}
