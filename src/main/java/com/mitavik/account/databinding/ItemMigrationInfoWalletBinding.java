package com.mitavik.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemMigrationInfoWalletBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View confirmedSpace;

  @NonNull
  public final View notConfirmedSpace;

  @NonNull
  public final TextView titleText;

  /**
   * confirmedSpace and notConfirmedSpace are both View. Keep confirmed before notConfirmed, or the
   * two spaces swap silently.
   */
  public ItemMigrationInfoWalletBinding(@NonNull ImageView icon, @NonNull View confirmedSpace,
      @NonNull View notConfirmedSpace, @NonNull TextView titleText) {
    this.icon = icon;
    this.confirmedSpace = confirmedSpace;
    this.notConfirmedSpace = notConfirmedSpace;
    this.titleText = titleText;
  }
}
