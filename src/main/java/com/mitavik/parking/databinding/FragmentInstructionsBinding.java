package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.instruction.InstructionGroupView;

/**
 * Both fields are InstructionGroupViews, so swapping the constructor arguments compiles but
 * exchanges primary and secondary.
 */
public final class FragmentInstructionsBinding {
  @NonNull
  public final InstructionGroupView primaryInstructions;

  @NonNull
  public final InstructionGroupView secondaryInstructions;

  public FragmentInstructionsBinding(@NonNull InstructionGroupView primaryInstructions,
      @NonNull InstructionGroupView secondaryInstructions) {
    this.primaryInstructions = primaryInstructions;
    this.secondaryInstructions = secondaryInstructions;
  }
}
