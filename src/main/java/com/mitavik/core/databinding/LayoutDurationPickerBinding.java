/*
 * Binds the layout_duration_picker layout: a ConstraintLayout root holding one platform
 * NumberPicker, found by duration_number_picker. inflate creates the tree and passes its root to
 * bind, which throws if the picker is absent.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, it gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duration_number_picker;
      // A view with this id that is not a NumberPicker fails the assignment with
      // ClassCastException, not with the missing-view error.
      NumberPicker durationNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (durationNumberPicker == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutDurationPickerBinding((ConstraintLayout) rootView, durationNumberPicker);
    }
    // Reached only when the picker lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
