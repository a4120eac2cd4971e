package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class PendingPaymentsBankSelectionFragmentBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final RecyclerView bankList;

  public final TextView titleText;

  /**
   * Parameter order differs from field order: the title comes second, before the button and list,
   * so callers must pass them in this order.
   */
  public PendingPaymentsBankSelectionFragmentBinding(ConstraintLayout rootView,
      TextView titleText, MaterialButton confirmButton, RecyclerView bankList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.bankList = bankList;
    this.titleText = titleText;
  }

}
