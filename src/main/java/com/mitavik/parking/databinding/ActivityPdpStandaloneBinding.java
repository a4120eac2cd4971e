package com.mitavik.parking.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mitavik.core.databinding.LayoutToolbarBinding;

public final class ActivityPdpStandaloneBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityPdpStandaloneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LayoutToolbarBinding toolbar) {
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }
}
