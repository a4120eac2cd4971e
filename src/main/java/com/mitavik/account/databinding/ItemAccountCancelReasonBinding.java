package com.mitavik.account.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ItemAccountCancelReasonBinding {
  public final AppCompatCheckBox primaryCheckBox;

  public final AppCompatCheckBox secondaryCheckBox;

  /**
   * Both checkboxes share a type. The first argument becomes primaryCheckBox and the second
   * secondaryCheckBox.
   */
  public ItemAccountCancelReasonBinding(AppCompatCheckBox primaryCheckBox,
      AppCompatCheckBox secondaryCheckBox) {
    
    this.primaryCheckBox = primaryCheckBox;
    this.secondaryCheckBox = secondaryCheckBox;
  }
}
