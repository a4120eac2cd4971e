/*
 * Binds the reminder_switch_view layout: a LinearLayout root holding a title, a subtitle, an info
 * TextView and an AppCompat SwitchCompat. inflate creates the tree and passes its root to bind,
 * which looks up all four children in a fixed order and builds the binding only when every one is
 * present.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ReminderSwitchViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final TextView reminderInfo;

  /**
   * The argument order puts subtitleText before titleText, matching bind's lookup order. Swapping
   * them at a call site would still compile, since both are TextView.
   */
  public ReminderSwitchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull SwitchCompat reminderSwitch,
      @NonNull TextView reminderInfo) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.reminderSwitch = reminderSwitch;
    this.reminderInfo = reminderInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it without a check.
    View root = inflater.inflate(R.layout.reminder_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run subtitle_text, title_text, reminder_switch, reminder_info, and the first
      // absent id is the one reported.
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.reminder_switch;
      SwitchCompat reminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_info;
      TextView reminderInfo = ViewBindings.findChildViewById(rootView, id);
      if (reminderInfo == null) {
        break missingId;
      }

      return new ReminderSwitchViewBinding((LinearLayout) rootView, subtitleText, titleText,
          reminderSwitch, reminderInfo);
    }
    // id still holds the failed lookup, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
