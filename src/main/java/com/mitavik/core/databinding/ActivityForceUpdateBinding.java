/*
 * Binds the activity_force_update layout and exposes its MaterialButton and subtitle TextView.
 * inflate builds the views, and bind looks each one up by id, button first, then subtitle.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.R;

public final class ActivityForceUpdateBinding {
  public final ConstraintLayout rootView;

  /**
   * Resolved from the generic id button, so the layout must hold a MaterialButton under that id.
   */
  public final MaterialButton button;

  public final TextView subtitle;

  public ActivityForceUpdateBinding(ConstraintLayout rootView, MaterialButton button,
      TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a layout edit that drops button or subtitle fails here at
    // inflate time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, button, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
