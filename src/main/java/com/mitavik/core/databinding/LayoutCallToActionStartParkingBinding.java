/*
 * Wraps the layout_call_to_action_start_parking layout, a LinearLayout root with a title TextView,
 * a subtitle TextView and a ProgressButton, all required. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up title, subtitle and start_parking_button in that order and
 * throws naming the first one missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class LayoutCallToActionStartParkingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ProgressButton startParkingButton;

  public LayoutCallToActionStartParkingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ProgressButton startParkingButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.startParkingButton = startParkingButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionStartParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionStartParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params; addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.layout_call_to_action_start_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionStartParkingBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out here. For example, a missing subtitle skips the button
    // lookup and the message names subtitle.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.start_parking_button;
      ProgressButton startParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (startParkingButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when all
      // three children were found.
      return new LayoutCallToActionStartParkingBinding((LinearLayout) rootView, title, subtitle,
          startParkingButton);
    }
    // The message joins a fixed prefix with the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
