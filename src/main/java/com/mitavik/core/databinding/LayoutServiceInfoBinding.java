package com.mitavik.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutServiceInfoBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * There is no root field. Arguments go description, icon, title, and the two TextViews can be
   * swapped without a compile error.
   */
  public LayoutServiceInfoBinding(@NonNull TextView descriptionText, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
