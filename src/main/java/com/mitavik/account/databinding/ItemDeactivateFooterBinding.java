package com.mitavik.account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemDeactivateFooterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextInputEditText reasonInput;

  /**
   * rootView and footerContainer are both LinearLayout. Passing them in the wrong order compiles
   * but binds the wrong container.
   */
  public ItemDeactivateFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerContainer, @NonNull TextInputEditText reasonInput) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.reasonInput = reasonInput;
  }
}
