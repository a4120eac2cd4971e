/*
 * Binds a ConstraintLayout row, inflated from the item_switch_membership_vrn_edit layout, that
 * holds a vehicle count text and an edit control, both AppCompatTextView. Both inflate overloads
 * pass the root to bind. bind requires vehicles_count_text_view and edit_button in that order and
 * throws naming the first one missing.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemRenvoVioVrnEditBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vehiclesCountTextView;

  /**
   * Found by the edit_button id but typed AppCompatTextView, so the view under that id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView editButton;

  /**
   * Both views share one type, so swapping count and edit in a call still compiles.
   */
  public ItemRenvoVioVrnEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vehiclesCountTextView, @NonNull AppCompatTextView editButton) {
    this.rootView = rootView;
    this.vehiclesCountTextView = vehiclesCountTextView;
    this.editButton = editButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRenvoVioVrnEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRenvoVioVrnEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_membership_vrn_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRenvoVioVrnEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vehicles_count_text_view;
      AppCompatTextView vehiclesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesCountTextView == null) {
        break missingId;
      }

      // Reached only after the count text was found, so a failure here names edit_button.
      id = R.id.edit_button;
      AppCompatTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      return new ItemRenvoVioVrnEditBinding((ConstraintLayout) rootView,
          vehiclesCountTextView,
          editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
