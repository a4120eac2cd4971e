/*
 * Binds the view_appsetting_featuretoggle_item layout, a ConstraintLayout row holding a divider, a
 * title and a SwitchCompat toggle. Callers either inflate the layout or pass an existing root to
 * bind. bind checks divider, title_text and toggle in that order and yields a binding only when
 * all three exist; otherwise it throws with the first missing id.
 */
package com.mitavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.R;

public final class ViewAppsettingFeaturetoggleItemBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final TextView titleText;

  public final SwitchCompat toggle;

  public ViewAppsettingFeaturetoggleItemBinding(ConstraintLayout rootView, View divider,
      TextView titleText, SwitchCompat toggle) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.toggle = toggle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsettingFeaturetoggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppsettingFeaturetoggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_appsetting_featuretoggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppsettingFeaturetoggleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle;
      // The result is cast to SwitchCompat by the assignment, so a toggle id on another widget
      // class throws ClassCastException rather than reaching the missing-id exception.
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new ViewAppsettingFeaturetoggleItemBinding((ConstraintLayout) rootView, divider,
          titleText, toggle);
    }
    // getResourceName turns the stored integer id into its package:type/name form for the message.
    // This line is reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
