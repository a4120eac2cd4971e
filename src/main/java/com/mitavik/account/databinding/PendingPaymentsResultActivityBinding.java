package com.mitavik.account.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.ProgressButton;

public final class PendingPaymentsResultActivityBinding {
  public final ProgressButton actionButton;

  public final ImageView resultIcon;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * The root is not stored. Title and message are both TextViews, so swapping them still compiles
   * but puts text in the wrong view.
   */
  public PendingPaymentsResultActivityBinding(ConstraintLayout rootView,
      ProgressButton actionButton, ImageView resultIcon, TextView titleText,
      TextView messageText) {
    this.actionButton = actionButton;
    this.resultIcon = resultIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

}
