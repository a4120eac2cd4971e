package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AccountCancelSuccessFragmentBinding {
  public final ConstraintLayout rootLayout;

  public final TextView cancellationDate;

  public final TextView cancellationTitle;

  public final AppCompatTextView successMessage;

  /**
   * cancellationTitle and cancellationDate are both TextView. Swapping them at a call site still
   * compiles and puts the date in the title slot.
   */
  public AccountCancelSuccessFragmentBinding(ConstraintLayout rootLayout,
      AppCompatTextView successMessage, TextView cancellationTitle,
      TextView cancellationDate) {
    
    this.rootLayout = rootLayout;
    this.successMessage = successMessage;
    this.cancellationTitle = cancellationTitle;
    this.cancellationDate = cancellationDate;
  }
}
