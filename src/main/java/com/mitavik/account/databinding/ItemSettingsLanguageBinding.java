package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSettingsLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView languageName;

  /**
   * Root, icon, then languageName. Each is a distinct type, so a mix-up fails to compile.
   */
  public ItemSettingsLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.icon = icon;
    this.languageName = languageName;
  }
}
