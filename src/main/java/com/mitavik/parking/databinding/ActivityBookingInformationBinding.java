package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.instruction.InstructionGroupView;
import com.mitavik.core.presentation.customview.zoneinfo.ZoneInfoView;

public final class ActivityBookingInformationBinding {
  @NonNull
  public final InstructionGroupView instructionGroup;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ZoneInfoView zoneInfo;

  public ActivityBookingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstructionGroupView instructionGroup, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ZoneInfoView zoneInfo) {
    this.instructionGroup = instructionGroup;
    this.toolbar = toolbar;
    this.zoneInfo = zoneInfo;
  }
}
