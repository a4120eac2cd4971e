package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Both check boxes share one type. The argument order, primary before secondary, is the only thing
 * that separates them.
 */
public final class ItemDeactivateReasonBinding {
  @NonNull
  public final AppCompatCheckBox primaryCheckBox;

  @NonNull
  public final AppCompatCheckBox secondaryCheckBox;

  public ItemDeactivateReasonBinding(@NonNull AppCompatCheckBox primaryCheckBox,
      @NonNull AppCompatCheckBox secondaryCheckBox) {
    this.primaryCheckBox = primaryCheckBox;
    this.secondaryCheckBox = secondaryCheckBox;
  }
}
