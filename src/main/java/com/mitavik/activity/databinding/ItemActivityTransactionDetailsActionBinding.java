package com.mitavik.activity.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownListView;

/**
 * Holds the root layout and the price breakdown list view of a transaction-details action row.
 * Both references are final and set once.
 */
public final class ItemActivityTransactionDetailsActionBinding {
  public final ConstraintLayout rootView;

  public final PriceBreakdownListView priceBreakdownView;

  public ItemActivityTransactionDetailsActionBinding(ConstraintLayout rootView,
      PriceBreakdownListView priceBreakdownView) {
    this.rootView = rootView;
    this.priceBreakdownView = priceBreakdownView;
  }
}
