package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutBottomsheetHeaderBinding;

/**
 * sheetHeader is a nested binding whose views are reached through it. settingsList needs an
 * adapter and a layout manager.
 */
public final class FragmentMapSettingsBinding {
  @NonNull
  public final LayoutBottomsheetHeaderBinding sheetHeader;

  @NonNull
  public final RecyclerView settingsList;

  public FragmentMapSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutBottomsheetHeaderBinding sheetHeader, @NonNull RecyclerView settingsList) {
    this.sheetHeader = sheetHeader;
    this.settingsList = settingsList;
  }
}
