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

public final class LayoutCallToActionCancelOrSimulateBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton cancelParkingButton;

  @NonNull
  public final ProgressButton simulateExitButton;

  public LayoutCallToActionCancelOrSimulateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton cancelParkingButton, @NonNull ProgressButton simulateExitButton) {
    this.rootView = rootView;
    this.cancelParkingButton = cancelParkingButton;
    this.simulateExitButton = simulateExitButton;
  }

  /**
   * parent may be null. Because attachToRoot is false, parent only supplies layout params, and the
   * caller still adds rootView itself.
   */
  @NonNull
  public static LayoutCallToActionCancelOrSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_call_to_action_cancel_or_simulate, parent, false);
    int id;
    missingId: {
      // id tracks the lookup in progress, so the thrown NullPointerException names whichever
      // button is missing first, checking cancel before simulate.
      id = R.id.cancel_parking_button;
      ProgressButton cancelParkingButton = (ProgressButton) ViewBindings.a(id, rootView);
      if (cancelParkingButton == null) {
        break missingId;
      }

      id = R.id.simulate_exit_button;
      ProgressButton simulateExitButton = (ProgressButton) ViewBindings.a(id, rootView);
      if (simulateExitButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after both
      // buttons are found.
      return new LayoutCallToActionCancelOrSimulateBinding((LinearLayout) rootView,
          cancelParkingButton, simulateExitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
