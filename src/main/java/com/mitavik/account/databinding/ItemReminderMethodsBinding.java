/*
 * Inflates item_reminder_methods, or binds a view already inflated from it, and holds its three
 * text views, a Material Slider and three ReminderSwitchView toggles. bind looks up seven ids in
 * order and throws a NullPointerException naming the first one missing. The private constructor
 * then fills the public fields from those seven views. Instances hold no state beyond these
 * references.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.ReminderSwitchView;

public final class ItemReminderMethodsBinding {
  private final LinearLayout rootView;

  public final TextView reminderTextName;

  public final TextView reminderTextDescription;

  public final TextView reminderIntervalValue;

  public final TextView rmSliderValueText;

  /**
   * Material Components slider; the lookup casts to Slider, so the layout must use that class or a
   * subclass under this id.
   */
  public final Slider reminderIntervalSlider;

  public final ReminderSwitchView reminderPushToggle;

  public final ReminderSwitchView reminderSmsToggle;

  public final ReminderSwitchView reminderEmailToggle;

  /**
   * Receives only views that bind has already found, so none of the arguments is null.
   */
  private ItemReminderMethodsBinding(LinearLayout rootView, TextView reminderTextName, TextView reminderTextDescription, TextView reminderIntervalValue, Slider reminderIntervalSlider, ReminderSwitchView reminderPushToggle, ReminderSwitchView reminderSmsToggle, ReminderSwitchView reminderEmailToggle) {
    this.rootView = rootView;
    this.reminderTextName = reminderTextName;
    this.reminderTextDescription = reminderTextDescription;
    this.reminderIntervalValue = reminderIntervalValue;
    this.rmSliderValueText = reminderIntervalValue;
    this.reminderIntervalSlider = reminderIntervalSlider;
    this.reminderPushToggle = reminderPushToggle;
    this.reminderSmsToggle = reminderSmsToggle;
    this.reminderEmailToggle = reminderEmailToggle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReminderMethodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReminderMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated LinearLayout root is returned and bound. Attaching is
    // done afterwards through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_reminder_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReminderMethodsBinding bind(View rootView) {
    int id;
    // The id is reassigned before each lookup, so breaking out of this block leaves the failing id
    // for the message below.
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

      id = R.id.reminder_interval_value;
      TextView reminderIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalValue == null) {
        break missingId;
      }

      id = R.id.reminder_interval_slider;
      Slider reminderIntervalSlider = ViewBindings.findChildViewById(rootView, id);
      if (reminderIntervalSlider == null) {
        break missingId;
      }

      // The three toggle lookups come after the slider. If the slider is missing they are never
      // reached and only the slider id is reported.
      id = R.id.reminder_push_toggle;
      ReminderSwitchView reminderPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (reminderPushToggle == null) {
        break missingId;
      }

      id = R.id.reminder_sms_toggle;
      ReminderSwitchView reminderSmsToggle = ViewBindings.findChildViewById(rootView, id);
      if (reminderSmsToggle == null) {
        break missingId;
      }

      id = R.id.reminder_email_toggle;
      ReminderSwitchView reminderEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (reminderEmailToggle == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a root of another type throws ClassCastException at this
      // point.
      return new ItemReminderMethodsBinding((LinearLayout) rootView, reminderTextName, reminderTextDescription, reminderIntervalValue, reminderIntervalSlider, reminderPushToggle, reminderSmsToggle, reminderEmailToggle);
    }
    // Example: a layout lacking reminder_email_toggle passes six checks and reports that id's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
