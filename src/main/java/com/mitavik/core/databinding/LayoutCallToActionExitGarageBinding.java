/*
 * Wraps the layout_call_to_action_exit_garage layout, a LinearLayout root with two required
 * ProgressButtons. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * buttons by id, open_access_door_button first and exit_garage_button second, and throws naming
 * the first one absent.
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

public final class LayoutCallToActionExitGarageBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton openAccessDoorButton;

  @NonNull
  public final ProgressButton exitGarageButton;

  public LayoutCallToActionExitGarageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton openAccessDoorButton, @NonNull ProgressButton exitGarageButton) {
    this.rootView = rootView;
    this.openAccessDoorButton = openAccessDoorButton;
    this.exitGarageButton = exitGarageButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionExitGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionExitGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here because attachToRoot is false;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_call_to_action_exit_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionExitGarageBinding bind(@NonNull View rootView) {
    int id;
    // If both buttons are missing, the first break leaves id at open_access_door_button, so only
    // that name appears in the exception.
    missingId: {
      id = R.id.open_access_door_button;
      ProgressButton openAccessDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccessDoorButton == null) {
        break missingId;
      }

      id = R.id.exit_garage_button;
      ProgressButton exitGarageButton = ViewBindings.findChildViewById(rootView, id);
      if (exitGarageButton == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to have that type; otherwise
      // ClassCastException is thrown after both lookups succeed.
      return new LayoutCallToActionExitGarageBinding((LinearLayout) rootView, openAccessDoorButton,
          exitGarageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
