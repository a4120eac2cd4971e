package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemUserContactOptionsResetActionBinding {
  @NonNull
  public final TextView actionText;

  /**
   * Holds only the action text, stored as given.
   */
  public ItemUserContactOptionsResetActionBinding(@NonNull TextView actionText) {
    this.actionText = actionText;
  }
}
