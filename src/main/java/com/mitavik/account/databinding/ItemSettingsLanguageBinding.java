/*
 * Binds a language settings row: a ConstraintLayout with an AppCompatImageView icon and a
 * TextView. Both inflate overloads pass the root to bind. bind requires the icon, then the text,
 * throws with the resource name of the first missing id, and casts the root only after both are
 * found.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemSettingsLanguageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Bound from the id text.
   */
  @NonNull
  public final TextView text;

  /**
   * Root, icon, then text. Each is a distinct type, so a mix-up fails to compile.
   */
  public ItemSettingsLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSettingsLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. addView does that
    // when attachToParent is true, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSettingsLanguageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // With both ids absent, the message names icon, the first lookup.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when the icon exists, so a failure here names text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new ItemSettingsLanguageBinding((ConstraintLayout) rootView,
          icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
