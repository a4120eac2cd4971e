/*
 * Binds the layout_call_to_action_cancel_or_simulate layout: a LinearLayout root holding two
 * ProgressButton views, looked up by cancel_parking_button and simulate_exit_button. All three
 * inflate overloads end in the three-argument one. That overload inflates unattached, optionally
 * adds the root to the parent, and then calls bind.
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionCancelOrSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Unlike the two-argument inflate of the bindings that require a parent, this one never
    // attaches. The parent only supplies layout params, and the caller still has to add getRoot().
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static LayoutCallToActionCancelOrSimulateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionCancelOrSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_call_to_action_cancel_or_simulate, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionCancelOrSimulateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_parking_button;
      ProgressButton cancelParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelParkingButton == null) {
        break missingId;
      }

      // Checked only once cancel_parking_button is found; with both absent, the message names
      // cancel_parking_button.
      id = R.id.simulate_exit_button;
      ProgressButton simulateExitButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateExitButton == null) {
        break missingId;
      }

      return new LayoutCallToActionCancelOrSimulateBinding((LinearLayout) rootView,
          cancelParkingButton, simulateExitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
