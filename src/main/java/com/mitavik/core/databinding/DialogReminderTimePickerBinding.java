/*
 * Inflates dialog_reminder_time_picker and binds its single required child,
 * reminders_time_number_picker, with the root cast to FrameLayout.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the root frame layout and the number picker of the reminder time picker dialog.
 */
public final class DialogReminderTimePickerBinding {
  public final FrameLayout rootView;

  public final NumberPicker remindersTimeNumberPicker;

  public DialogReminderTimePickerBinding(FrameLayout rootView,
      NumberPicker remindersTimeNumberPicker) {
    this.rootView = rootView;
    this.remindersTimeNumberPicker = remindersTimeNumberPicker;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reminder_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reminders_time_number_picker;
      // The assignment checks that the found view is a NumberPicker. A different type there throws
      // ClassCastException, while an absent one takes the break.
      NumberPicker remindersTimeNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (remindersTimeNumberPicker == null) {
        break missingId;
      }

      return new DialogReminderTimePickerBinding((FrameLayout) rootView, remindersTimeNumberPicker);
    }
    // Since this is the only lookup, the message always names reminders_time_number_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
