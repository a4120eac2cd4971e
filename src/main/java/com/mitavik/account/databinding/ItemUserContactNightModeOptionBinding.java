/*
 * Binds a night mode option row: a ConstraintLayout with a name text, a description text and a
 * SwitchCompat. bind looks up reminder_text_name, reminder_text_description and
 * parking_reminder_switch_night_mode in that order, and throws with the name of the first missing
 * id. It then reorders them for the constructor with the switch first.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemUserContactNightModeOptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from parking_reminder_switch_night_mode, the last lookup in bind.
   */
  @NonNull
  public final SwitchCompat parkingReminderSwitchNightMode;

  @NonNull
  public final TextView reminderTextName;

  @NonNull
  public final TextView reminderTextDescription;

  /**
   * The argument order is root, parkingReminderSwitchNightMode, title, subtitle. The two TextViews can be swapped without
   * a compile error.
   */
  public ItemUserContactNightModeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat parkingReminderSwitchNightMode, @NonNull TextView reminderTextName, @NonNull TextView reminderTextDescription) {
    this.rootView = rootView;
    this.parkingReminderSwitchNightMode = parkingReminderSwitchNightMode;
    this.reminderTextName = reminderTextName;
    this.reminderTextDescription = reminderTextDescription;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserContactNightModeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserContactNightModeOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated from item_user_contact_night_mode_option. The one-argument inflate passes a null
    // parent and false, so no attaching happens.
    View root = inflater.inflate(R.layout.item_user_contact_night_mode_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserContactNightModeOptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reminder_text_name;
      // With no children present, the error names reminder_text_name, the first id tried.
      TextView reminderTextName = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextName == null) {
        break missingId;
      }

      id = R.id.reminder_text_description;
      TextView reminderTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextDescription == null) {
        break missingId;
      }

      id = R.id.parking_reminder_switch_night_mode;
      // Reached only after both texts were found; a failure here names the night mode switch id.
      SwitchCompat parkingReminderSwitchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (parkingReminderSwitchNightMode == null) {
        break missingId;
      }
      // The cast to ConstraintLayout runs after all three lookups, so a wrong root type shows up
      // as a ClassCastException here.
      return new ItemUserContactNightModeOptionBinding((ConstraintLayout) rootView,
          parkingReminderSwitchNightMode,
          reminderTextName,
          reminderTextDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
