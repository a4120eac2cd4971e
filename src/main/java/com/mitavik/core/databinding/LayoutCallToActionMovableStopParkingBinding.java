/*
 * Wraps the layout_call_to_action_movable_stop_parking layout, a LinearLayout root holding two
 * required ProgressButtons, set_end_time_button and stop_parking_button. The inflate overloads
 * inflate it and delegate to bind, which looks both up by id in that order and throws with the
 * first missing id's name.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class LayoutCallToActionMovableStopParkingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton setEndTimeButton;

  @NonNull
  public final ProgressButton stopParkingButton;

  public LayoutCallToActionMovableStopParkingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton setEndTimeButton, @NonNull ProgressButton stopParkingButton) {
    this.rootView = rootView;
    this.setEndTimeButton = setEndTimeButton;
    this.stopParkingButton = stopParkingButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionMovableStopParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionMovableStopParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater uses parent only to build layout params; attachment is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_call_to_action_movable_stop_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionMovableStopParkingBinding bind(@NonNull View rootView) {
    int id;
    // If set_end_time_button is missing, the break skips the stop_parking_button lookup, so the
    // message names set_end_time_button even when both are absent.
    missingId: {
      id = R.id.set_end_time_button;
      ProgressButton setEndTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (setEndTimeButton == null) {
        break missingId;
      }

      id = R.id.stop_parking_button;
      ProgressButton stopParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopParkingButton == null) {
        break missingId;
      }

      return new LayoutCallToActionMovableStopParkingBinding((LinearLayout) rootView,
          setEndTimeButton, stopParkingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
