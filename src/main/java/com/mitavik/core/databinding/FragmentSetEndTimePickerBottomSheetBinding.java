/*
 * Holds references to the views of the end-time picker bottom sheet: a title and subtitle, a close
 * icon, a tab layout, a duration picker include, a date-time picker include, a default max time
 * text, and two buttons. inflate builds the layout from its resource and passes the root to bind.
 * bind finds each child by ID in a fixed sequence, binds the two includes through their own bind
 * methods, and builds the holder only after all nine lookups succeed. If any lookup fails, bind
 * throws with the name of the first missing ID.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mitavik.core.R;

public final class FragmentSetEndTimePickerBottomSheetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding of type LayoutDurationPickerBinding, built from the duration_picker view by
   * that class's own bind.
   */
  @NonNull
  public final LayoutDurationPickerBinding durationPicker;

  /**
   * Nested binding for the included date-time picker, built after the duration picker has been
   * bound.
   */
  @NonNull
  public final LayoutDateTimePickerBinding dateTimePicker;

  /**
   * A second MaterialButton beside submitButton, looked up under set_max_time_button.
   */
  @NonNull
  public final MaterialButton setMaxTimeButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView defaultMaxTimeText;

  public FragmentSetEndTimePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView, @NonNull ImageView closeButton, @NonNull TabLayout tabLayout,
      @NonNull LayoutDurationPickerBinding durationPicker,
      @NonNull LayoutDateTimePickerBinding dateTimePicker, @NonNull MaterialButton setMaxTimeButton,
      @NonNull MaterialButton submitButton,
      @NonNull TextView subtitleTextView, @NonNull TextView defaultMaxTimeText) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.closeButton = closeButton;
    this.tabLayout = tabLayout;
    this.durationPicker = durationPicker;
    this.dateTimePicker = dateTimePicker;
    this.setMaxTimeButton = setMaxTimeButton;
    this.submitButton = submitButton;
    this.subtitleTextView = subtitleTextView;
    this.defaultMaxTimeText = defaultMaxTimeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetEndTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetEndTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens manually below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_set_end_time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetEndTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup below breaks out of this block with id still holding that ID, so the error
    // after the block names exactly the view that failed.
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.duration_picker;
      View durationPicker = ViewBindings.findChildViewById(rootView, id);
      if (durationPicker == null) {
        break missingId;
      }
      // If the included duration layout lacks one of its own required views, the nested bind
      // throws here, before date_time_picker is even looked up.
      LayoutDurationPickerBinding binding_durationPicker = LayoutDurationPickerBinding.bind(durationPicker);

      id = R.id.date_time_picker;
      View dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }
      LayoutDateTimePickerBinding binding_dateTimePicker = LayoutDateTimePickerBinding.bind(dateTimePicker);

      id = R.id.set_max_time_button;
      MaterialButton setMaxTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (setMaxTimeButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The subtitle and default max time text are checked only after both buttons, so when
      // several views are absent, a missing button is reported ahead of them.
      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.default_max_time_text;
      TextView defaultMaxTimeText = ViewBindings.findChildViewById(rootView, id);
      if (defaultMaxTimeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new FragmentSetEndTimePickerBottomSheetBinding((LinearLayout) rootView, titleTextView,
          closeButton, tabLayout, binding_durationPicker, binding_dateTimePicker, setMaxTimeButton,
          submitButton, subtitleTextView, defaultMaxTimeText);
    }
    // For example, if only default_max_time_text is absent, all eight earlier lookups pass, and
    // the message ends with <package>:id/default_max_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
