package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.payments.IBANInputEditText;

/**
 * ibanInput uses the core IBANInputEditText type rather than a plain TextInputEditText.
 */
public final class ActivityDirectDebitBinding {
  public final TextInputEditText accountHolderInput;

  public final IBANInputEditText ibanInput;

  public final ProgressButton submitButton;

  public final LayoutToolbarBinding toolbar;

  /**
   * Parameters run submit button, IBAN input, holder input, toolbar. This differs from field
   * order, so call sites must follow this list.
   */
  public ActivityDirectDebitBinding(ConstraintLayout rootLayout,
      ProgressButton submitButton, IBANInputEditText ibanInput,
      TextInputEditText accountHolderInput, LayoutToolbarBinding toolbar) {
    
    this.submitButton = submitButton;
    this.ibanInput = ibanInput;
    this.accountHolderInput = accountHolderInput;
    this.toolbar = toolbar;
  }
}
