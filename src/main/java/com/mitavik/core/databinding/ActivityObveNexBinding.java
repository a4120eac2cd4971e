/*
 * Binds the activity_obve_nex layout, a ConstraintLayout holding a button and two text views. bind
 * checks the button, title_text and message_text ids in that order and builds the binding only
 * once all three are found.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ActivityObveNexBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final TextView titleText;

  public final TextView messageText;

  public ActivityObveNexBinding(ConstraintLayout rootView, Button button, TextView titleText,
      TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObveNexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without any parent. The result is detached, and its root has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObveNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_obve_nex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObveNexBinding bind(@NonNull View rootView) {
    int id;
    // For example, if button and title_text exist but message_text does not, id ends as
    // R.id.message_text and the exception message names that entry.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ActivityObveNexBinding((ConstraintLayout) rootView, button, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is how a layout lacking a required view is reported. A caller that
    // catches it sees the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
