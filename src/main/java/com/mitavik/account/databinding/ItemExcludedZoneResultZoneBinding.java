package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemExcludedZoneResultZoneBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView zoneName;

  @NonNull
  public final TextView zoneDetail;

  /**
   * zoneName and zoneDetail are both TextView. Pass the name before the detail, after the root
   * layout.
   */
  public ItemExcludedZoneResultZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zoneName, @NonNull TextView zoneDetail) {
    this.rootView = rootView;
    this.zoneName = zoneName;
    this.zoneDetail = zoneDetail;
  }
}
