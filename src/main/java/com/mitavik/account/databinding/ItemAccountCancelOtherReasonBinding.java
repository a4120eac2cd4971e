package com.mitavik.account.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemAccountCancelOtherReasonBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatCheckBox otherReasonCheckBox;

  public final TextInputEditText otherReasonInput;

  /**
   * Parameters take the input before the checkbox, the reverse of field order. The types differ,
   * so swapping them does not compile.
   */
  public ItemAccountCancelOtherReasonBinding(ConstraintLayout rootLayout,
      TextInputEditText otherReasonInput,
      AppCompatCheckBox otherReasonCheckBox) {
    
    this.rootLayout = rootLayout;
    this.otherReasonInput = otherReasonInput;
    this.otherReasonCheckBox = otherReasonCheckBox;
  }
}
