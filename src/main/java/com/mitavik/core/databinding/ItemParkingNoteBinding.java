package com.mitavik.core.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root and note are set once. noteText must be an AppCompatTextView; a plain TextView does not fit
 * the type.
 */
public final class ItemParkingNoteBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noteText;

  public ItemParkingNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noteText) {
    this.rootView = rootView;
    this.noteText = noteText;
  }
}
