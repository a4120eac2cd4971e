package com.mitavik.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoLinesListItemBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Arguments go primary text, icon, secondary text. Swapping the two TextViews compiles but fills
   * the wrong lines.
   */
  public TwoLinesListItemBinding(@NonNull TextView primaryText, @NonNull ImageView iconImage,
      @NonNull TextView secondaryText) {
    this.primaryText = primaryText;
    this.iconImage = iconImage;
    this.secondaryText = secondaryText;
  }
}
