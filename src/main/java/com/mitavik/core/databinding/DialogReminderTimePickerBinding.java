package com.mitavik.core.databinding;

import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * Holds the root frame layout of the reminder time picker dialog.
 */
public final class DialogReminderTimePickerBinding {
  public final FrameLayout rootView;

  public DialogReminderTimePickerBinding(FrameLayout rootView, NumberPicker idNumberPicker) {
    this.rootView = rootView;
  }
}
