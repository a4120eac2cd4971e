/*
 * Binds the item_user_contact_option layout, a LinearLayout with a name text, a description text
 * and three ReminderToggleView toggles, to final fields. inflate creates the view tree and hands
 * it to bind. bind checks the five ids in order: name, description, then the first, second and
 * third toggle. A binding exists only if all five were found, so callers never see a null field.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.ReminderToggleView;

public final class ItemUserContactOptionBinding {
  private final LinearLayout rootView;

  public final TextView reminderTextName;

  public final TextView reminderTextDescription;

  public final ReminderToggleView reminderToggleFirst;

  public final ReminderToggleView reminderToggleSecond;

  public final ReminderToggleView reminderToggleThird;

  private ItemUserContactOptionBinding(LinearLayout rootView, TextView reminderTextName, TextView reminderTextDescription, ReminderToggleView reminderToggleFirst, ReminderToggleView reminderToggleSecond, ReminderToggleView reminderToggleThird) {
    this.rootView = rootView;
    this.reminderTextName = reminderTextName;
    this.reminderTextDescription = reminderTextDescription;
    this.reminderToggleFirst = reminderToggleFirst;
    this.reminderToggleSecond = reminderToggleSecond;
    this.reminderToggleThird = reminderToggleThird;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserContactOptionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  public static ItemUserContactOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied only after inflation, through addView, so a null parent combined
    // with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_contact_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserContactOptionBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so the exception
    // below reports exactly the first missing view.
    missingId: {
      id = R.id.reminder_text_name;
      TextView reminderTextName = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextName == null) {
        break missingId;
      }

      id = R.id.reminder_text_description;
      TextView reminderTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextDescription == null) {
        break missingId;
      }

      id = R.id.reminder_toggle_first;
      // findChildViewById is generic and its result is cast at this assignment; a view with this
      // id but of another class throws ClassCastException instead of breaking out.
      ReminderToggleView reminderToggleFirst = ViewBindings.findChildViewById(rootView, id);
      if (reminderToggleFirst == null) {
        break missingId;
      }

      id = R.id.reminder_toggle_second;
      ReminderToggleView reminderToggleSecond = ViewBindings.findChildViewById(rootView, id);
      if (reminderToggleSecond == null) {
        break missingId;
      }

      id = R.id.reminder_toggle_third;
      ReminderToggleView reminderToggleThird = ViewBindings.findChildViewById(rootView, id);
      if (reminderToggleThird == null) {
        break missingId;
      }
      return new ItemUserContactOptionBinding((LinearLayout) rootView, reminderTextName, reminderTextDescription, reminderToggleFirst, reminderToggleSecond, reminderToggleThird);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing third toggle
    // gives a message ending in id/reminder_toggle_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
