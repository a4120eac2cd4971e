package com.mitavik.parking.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root ConstraintLayout is kept as rootView, next to addressContainer and addressText.
 */
public final class FragmentAddressInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressText;

  public FragmentAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressText = addressText;
  }
}
