package com.mitavik.parking.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Views of the payment failure screen. retryButton and messageText are plain views, while toolbar
 * is a nested binding with its own views.
 */
public final class ActivityBookingPaymentFailureBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityBookingPaymentFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button retryButton, @NonNull AppCompatTextView messageText,
      @NonNull LayoutToolbarBinding toolbar) {
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }
}
