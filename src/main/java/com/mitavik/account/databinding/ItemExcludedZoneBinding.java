package com.mitavik.account.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemExcludedZoneBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final ImageView zoneIcon;

  @NonNull
  public final TextView zoneDescription;

  /**
   * zoneName and zoneDescription are both TextView and sit on either side of zoneIcon. Keep name
   * second and description fourth.
   */
  public ItemExcludedZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zoneName,
      @NonNull ImageView zoneIcon, @NonNull TextView zoneDescription) {
    this.rootView = rootView;
    this.zoneName = zoneName;
    this.zoneIcon = zoneIcon;
    this.zoneDescription = zoneDescription;
  }
}
