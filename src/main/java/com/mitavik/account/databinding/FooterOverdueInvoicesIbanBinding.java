package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FooterOverdueInvoicesIbanBinding {
  public final ConstraintLayout rootLayout;

  public final TextView ibanLabel;

  public final TextView ibanValue;

  public final TextView paymentReference;

  /**
   * All three text views are TextView. Arguments must follow label, value, reference order,
   * because a swap compiles and shows the wrong text.
   */
  public FooterOverdueInvoicesIbanBinding(ConstraintLayout rootLayout,
      TextView ibanLabel, TextView ibanValue,
      TextView paymentReference) {
    
    this.rootLayout = rootLayout;
    this.ibanLabel = ibanLabel;
    this.ibanValue = ibanValue;
    this.paymentReference = paymentReference;
  }
}
