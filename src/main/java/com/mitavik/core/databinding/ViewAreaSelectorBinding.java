package com.mitavik.core.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ViewAreaSelectorBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView valueIcon;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The parameter named rootView is stored as valueIcon, and there is no root field. label comes
   * before valueText.
   */
  public ViewAreaSelectorBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView valueText) {
    this.label = label;
    this.valueIcon = rootView;
    this.valueText = valueText;
  }
}
