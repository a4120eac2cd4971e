package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ItemMigrationUnstoppableInfoBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Both are AppCompatTextView. Pass title before message.
   */
  public ItemMigrationUnstoppableInfoBinding(@NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView messageText) {
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
