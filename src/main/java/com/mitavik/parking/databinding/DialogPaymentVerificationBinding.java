package com.mitavik.parking.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutProgressWithTextBinding;

/**
 * The root is kept as rootLayout, so callers can reach the dialog's top-level view directly.
 */
public final class DialogPaymentVerificationBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final LayoutProgressWithTextBinding progressWithText;

  @NonNull
  public final WebView verificationWebView;

  /**
   * progressWithText is a nested binding, and its views are reached through it.
   */
  public DialogPaymentVerificationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView statusImage,
      @NonNull LayoutProgressWithTextBinding progressWithText,
      @NonNull WebView verificationWebView) {
    this.rootLayout = rootLayout;
    this.statusImage = statusImage;
    this.progressWithText = progressWithText;
    this.verificationWebView = verificationWebView;
  }
}
