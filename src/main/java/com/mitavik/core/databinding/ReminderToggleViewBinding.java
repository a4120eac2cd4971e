/*
 * Binds the reminder_toggle_view layout: a LinearLayout root with an AppCompatImageView used as
 * the toggle, a separator View and a time TextView. inflate builds the tree and calls bind. bind
 * finds the three children by id in order and returns the binding only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ReminderToggleViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The toggle is an image view, not a checkable widget, and this binding holds no on or off state
   * for it.
   */
  @NonNull
  public final AppCompatImageView parkingReminderToggle;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View parkingReminderSeparator;

  @NonNull
  public final TextView parkingReminderTimeText;

  public ReminderToggleViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView parkingReminderToggle, @NonNull View parkingReminderSeparator,
      @NonNull TextView parkingReminderTimeText) {
    this.rootView = rootView;
    this.parkingReminderToggle = parkingReminderToggle;
    this.parkingReminderSeparator = parkingReminderSeparator;
    this.parkingReminderTimeText = parkingReminderTimeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderToggleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; if it fails, the separator and the time text are not searched.
      id = R.id.parking_reminder_toggle;
      AppCompatImageView parkingReminderToggle = ViewBindings.findChildViewById(rootView, id);
      if (parkingReminderToggle == null) {
        break missingId;
      }

      id = R.id.parking_reminder_separator;
      View parkingReminderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (parkingReminderSeparator == null) {
        break missingId;
      }

      id = R.id.parking_reminder_time_text;
      TextView parkingReminderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (parkingReminderTimeText == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all three children are found.
      return new ReminderToggleViewBinding((LinearLayout) rootView, parkingReminderToggle,
          parkingReminderSeparator, parkingReminderTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
