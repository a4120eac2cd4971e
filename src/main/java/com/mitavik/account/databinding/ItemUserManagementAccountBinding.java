package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemUserManagementAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  /**
   * nameText and emailText are both TextView. Name comes before email.
   */
  public ItemUserManagementAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView emailText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.emailText = emailText;
  }
}
