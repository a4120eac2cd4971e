/*
 * Binds a toggle option row: a LinearLayout with a title, a subtitle and a SwitchCompat. bind
 * requires title_text, subtitle_text and toggle in that order, and throws with the resource name
 * of the first missing id. The constructor stores each found view under two field names.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemOptionWithToggleBinding {
  private final LinearLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat toggle;

  /** The marketing-communication screen reads the same three views under these names. */
  public final TextView optionHeader;

  /**
   * Same object as subtitleText.
   */
  public final TextView optionDescription;

  /**
   * Same object as toggle, so listeners or checked state set through either field act on one
   * switch.
   */
  public final SwitchCompat optionSwitch;

  /**
   * The alias fields take no parameters of their own; they are filled from these three arguments.
   */
  public ItemOptionWithToggleBinding(LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggle = toggle;
    this.optionHeader = titleText;
    this.optionDescription = subtitleText;
    this.optionSwitch = toggle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOptionWithToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOptionWithToggleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent. The one-argument overload passes null with
    // false, so it never attaches.
    View root = inflater.inflate(R.layout.item_option_with_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOptionWithToggleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Checked last; reaching the constructor means the title, subtitle and switch were all
      // found.
      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }
      return new ItemOptionWithToggleBinding((LinearLayout) rootView,
          titleText,
          subtitleText,
          toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
