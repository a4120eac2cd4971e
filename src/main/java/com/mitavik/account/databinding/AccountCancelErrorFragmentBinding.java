package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the account cancel error layout. The fields are final, so a new view tree
 * needs a new binding.
 */
public final class AccountCancelErrorFragmentBinding {
  public final AppCompatTextView errorMessage;

  public final TextView errorTitle;

  public AccountCancelErrorFragmentBinding(ConstraintLayout rootLayout,
      AppCompatTextView errorMessage, TextView errorTitle) {
    
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
  }
}
