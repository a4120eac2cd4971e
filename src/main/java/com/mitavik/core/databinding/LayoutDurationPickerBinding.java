package com.mitavik.core.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutDurationPickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker durationNumberPicker;

  public LayoutDurationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker durationNumberPicker) {
    this.rootView = rootView;
    this.durationNumberPicker = durationNumberPicker;
  }

  /**
   * Only one child is required. When duration_number_picker is absent, the NullPointerException
   * names it through getResourceName.
   */
  @NonNull
  public static LayoutDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration_number_picker;
      NumberPicker durationNumberPicker = (NumberPicker) ViewBindings.a(id, rootView);
      if (durationNumberPicker == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a missing-view error takes precedence over a
      // wrong root type.
      return new LayoutDurationPickerBinding((ConstraintLayout) rootView, durationNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
