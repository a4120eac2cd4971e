/*
 * Binds the item_customview layout, a ConstraintLayout row with a divider View and an option_label
 * TextView; bind finds both by id, divider first.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemCustomviewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type under the divider id is accepted.
   */
  public final View divider;

  public final TextView optionLabel;

  public ItemCustomviewBinding(ConstraintLayout rootView, View divider, TextView optionLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.optionLabel = optionLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached row with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only if divider was found. If option_label is missing, the exception names
      // option_label and the divider reference is dropped.
      id = R.id.option_label;
      TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      return new ItemCustomviewBinding((ConstraintLayout) rootView, divider, optionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
