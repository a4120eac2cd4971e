/*
 * Binds a departure reminder option row: a ConstraintLayout with a name text, a description text
 * and a SwitchCompat. bind looks them up as name, description, switch, throws with the resource
 * name of the first missing id, then passes switch, name, description to the constructor. Its ids
 * and field names for the two texts match the night mode option binding; only the switch id and
 * the layout differ.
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

public final class ItemUserContactDepartureReminderOptionBinding {
  /**
   * Public, so callers can read it directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from parking_reminder_switch_departure_reminder, the last lookup.
   */
  @NonNull
  public final SwitchCompat parkingReminderSwitchDepartureReminder;

  @NonNull
  public final TextView reminderTextName;

  @NonNull
  public final TextView reminderTextDescription;

  /**
   * The parkingReminderSwitchDepartureReminder precedes the two text views. title and subtitle share the TextView type, so their
   * order must be kept.
   */
  public ItemUserContactDepartureReminderOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat parkingReminderSwitchDepartureReminder, @NonNull TextView reminderTextName, @NonNull TextView reminderTextDescription) {
    this.rootView = rootView;
    this.parkingReminderSwitchDepartureReminder = parkingReminderSwitchDepartureReminder;
    this.reminderTextName = reminderTextName;
    this.reminderTextDescription = reminderTextDescription;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserContactDepartureReminderOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserContactDepartureReminderOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.item_user_contact_departure_reminder_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserContactDepartureReminderOptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reminder_text_name;
      // The name is checked first, so a layout missing every child reports reminder_text_name.
      TextView reminderTextName = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextName == null) {
        break missingId;
      }

      id = R.id.reminder_text_description;
      TextView reminderTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextDescription == null) {
        break missingId;
      }

      id = R.id.parking_reminder_switch_departure_reminder;
      // Reached only once both texts exist; a failure here names the switch id.
      SwitchCompat parkingReminderSwitchDepartureReminder = ViewBindings.findChildViewById(rootView, id);
      if (parkingReminderSwitchDepartureReminder == null) {
        break missingId;
      }
      // Each view goes to the parameter of its own name, so the switch, found last, is passed
      // first.
      return new ItemUserContactDepartureReminderOptionBinding((ConstraintLayout) rootView,
          parkingReminderSwitchDepartureReminder,
          reminderTextName,
          reminderTextDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
