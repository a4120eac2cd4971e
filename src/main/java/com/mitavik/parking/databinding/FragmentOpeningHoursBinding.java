package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * openingHoursList shows no rows until an adapter and a layout manager are set. titleText is set
 * once.
 */
public final class FragmentOpeningHoursBinding {
  @NonNull
  public final RecyclerView openingHoursList;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentOpeningHoursBinding(@NonNull RecyclerView openingHoursList,
      @NonNull AppCompatTextView titleText) {
    this.openingHoursList = openingHoursList;
    this.titleText = titleText;
  }
}
