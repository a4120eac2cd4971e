/*
 * Binds the view_app_settings_info layout, a ConstraintLayout root with a title, a description and
 * a divider. inflate produces the root and passes it to bind. bind resolves the three children by
 * id in a fixed order and either returns a binding holding all of them or throws.
 */
package com.mitavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.R;

public final class ViewAppSettingsInfoBinding {
  public final ConstraintLayout rootView;

  public final TextView descriptionText;

  public final TextView titleText;

  public final View divider;

  public ViewAppSettingsInfoBinding(ConstraintLayout rootView, TextView descriptionText,
      TextView titleText, View divider) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_app_settings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSettingsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. A missing child breaks out with id still set to
    // that child, so the exception names the first absent view. For example, it reports
    // description_text when both text views are gone, because description_text is checked before
    // title_text.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ViewAppSettingsInfoBinding((ConstraintLayout) rootView, descriptionText, titleText,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
