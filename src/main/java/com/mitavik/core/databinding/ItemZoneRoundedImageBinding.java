package com.mitavik.core.databinding;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemZoneRoundedImageBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView primaryImage;

  /**
   * Both arguments must be material ShapeableImageViews. They are stored as given, without checks.
   */
  public ItemZoneRoundedImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView primaryImage) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
  }
}
