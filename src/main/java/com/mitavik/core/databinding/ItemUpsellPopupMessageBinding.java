package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemUpsellPopupMessageBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView messageText;

  /**
   * Root and message are separate TextView arguments. Nothing here checks whether they differ.
   */
  public ItemUpsellPopupMessageBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }
}
