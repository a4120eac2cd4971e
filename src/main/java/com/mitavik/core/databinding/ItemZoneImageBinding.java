package com.mitavik.core.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ItemZoneImageBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView primaryImage;

  /**
   * Both arguments are ImageViews and are stored independently, without checks.
   */
  public ItemZoneImageBinding(@NonNull ImageView rootView, @NonNull ImageView primaryImage) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
  }
}
