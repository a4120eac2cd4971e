package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Footer binding whose only content field is overdueAmount. rootLayout covers the whole footer.
 */
public final class FooterOverdueInvoiceBinding {
  public final ConstraintLayout rootLayout;

  public final TextView overdueAmount;

  public FooterOverdueInvoiceBinding(ConstraintLayout rootLayout,
      TextView overdueAmount) {
    
    this.rootLayout = rootLayout;
    this.overdueAmount = overdueAmount;
  }
}
