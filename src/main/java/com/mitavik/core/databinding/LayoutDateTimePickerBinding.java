package com.mitavik.core.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutDateTimePickerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  public LayoutDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }

  /**
   * Requires a datePicker and a timePicker inside a LinearLayout root.
   */
  @NonNull
  public static LayoutDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) ViewBindings.a(id, rootView);
      if (datePicker == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing datePicker is reported first; a
      // wrong root type then raises ClassCastException before timePicker is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.timePicker;
      TimePicker timePicker = (TimePicker) ViewBindings.a(id, rootView);
      if (timePicker == null) {
        break missingId;
      }

      return new LayoutDateTimePickerBinding(rootLayout, datePicker, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
