/*
 * Wraps the layout_call_to_action_human_door_pin layout, a LinearLayout root with one required
 * TextView, door_pin_value_text_view. Either inflate overload inflates the layout and hands it to
 * bind, which finds the text view by id or throws naming the missing id.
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

public final class LayoutCallToActionHumanDoorPinBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView doorPinValueTextView;

  public LayoutCallToActionHumanDoorPinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doorPinValueTextView) {
    this.rootView = rootView;
    this.doorPinValueTextView = doorPinValueTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionHumanDoorPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionHumanDoorPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attachToRoot is false; addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.layout_call_to_action_human_door_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionHumanDoorPinBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the throw below, with id already set to
    // door_pin_value_text_view.
    missingId: {
      id = R.id.door_pin_value_text_view;
      TextView doorPinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (doorPinValueTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new LayoutCallToActionHumanDoorPinBinding((LinearLayout) rootView, doorPinValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
