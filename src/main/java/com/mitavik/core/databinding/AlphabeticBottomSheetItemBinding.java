/*
 * Binds the alphabetic_bottom_sheet_item layout, resolving an icon AppCompatImageView plus title
 * and value TextViews inside a ConstraintLayout root. bind stops at the first missing id and
 * reports it.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class AlphabeticBottomSheetItemBinding {
  public final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView in the layout; any other view type under this id fails with
   * ClassCastException at the assignment in bind.
   */
  public final AppCompatImageView icon;

  public final TextView title;

  public final TextView value;

  public AlphabeticBottomSheetItemBinding(ConstraintLayout rootView, AppCompatImageView icon,
      TextView title, TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabeticBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; a caller that needs it in a list or container adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabeticBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alphabetic_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabeticBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, title, value, and id is reassigned before each one, so it always names the
    // most recent attempt when the block is left.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The typed locals and this root cast are the only type checks; null results are handled by
      // the breaks above.
      return new AlphabeticBottomSheetItemBinding((ConstraintLayout) rootView, icon, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
