/*
 * Binds the layout_temporary_vehicle_end_date layout: a ConstraintLayout root with three
 * AppCompatTextViews, found by date_text, label_text and end_date_edit. bind requires all three
 * and throws naming the first one missing. The constructor also exposes dateText a second time, as
 * endDateValue. inflate builds the tree and passes it to bind.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutTemporaryVehicleEndDateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView labelText;

  public final AppCompatTextView endDateEdit;

  /** The vehicle screen reads dateText under this name. */
  public final AppCompatTextView endDateValue;

  public LayoutTemporaryVehicleEndDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView labelText, AppCompatTextView endDateEdit) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.labelText = labelText;
    this.endDateEdit = endDateEdit;
    this.endDateValue = dateText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemporaryVehicleEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemporaryVehicleEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_temporary_vehicle_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemporaryVehicleEndDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The last lookup; it runs only after date_text and label_text are found.
      id = R.id.end_date_edit;
      AppCompatTextView endDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (endDateEdit == null) {
        break missingId;
      }

      return new LayoutTemporaryVehicleEndDateBinding((ConstraintLayout) rootView, dateText,
          labelText, endDateEdit);
    }
    // id names the lookup that broke out of the block, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
