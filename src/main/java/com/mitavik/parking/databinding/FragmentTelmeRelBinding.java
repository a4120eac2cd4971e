package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class FragmentTelmeRelBinding {
  @NonNull
  public final LinearLayout bookingContainer;

  @NonNull
  public final MaterialButton bookButton;

  public FragmentTelmeRelBinding(@NonNull LinearLayout bookingContainer,
      @NonNull MaterialButton bookButton) {
    this.bookingContainer = bookingContainer;
    this.bookButton = bookButton;
  }
}
