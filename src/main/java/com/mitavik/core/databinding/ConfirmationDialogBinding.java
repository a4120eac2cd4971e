/*
 * Binds the confirmation_dialog layout, a LinearLayout root holding a title, a message and an
 * AppCompatCheckBox. inflate builds the tree, and bind resolves the three children in that order.
 * Each child is required, so a layout without the checkbox cannot be bound even if a caller never
 * uses it.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ConfirmationDialogBinding {
  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the layout's root element is
   * anything else.
   */
  public final LinearLayout rootView;

  public final TextView confirmationDialogTitle;

  public final TextView confirmationDialogMessage;

  /**
   * Resolved last, so it is looked up only after both text views were found.
   */
  public final AppCompatCheckBox confirmationDialogCheckbox;

  public ConfirmationDialogBinding(LinearLayout rootView, TextView confirmationDialogTitle,
      TextView confirmationDialogMessage, AppCompatCheckBox confirmationDialogCheckbox) {
    this.rootView = rootView;
    this.confirmationDialogTitle = confirmationDialogTitle;
    this.confirmationDialogMessage = confirmationDialogMessage;
    this.confirmationDialogCheckbox = confirmationDialogCheckbox;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: with title and message present but confirmation_dialog_checkbox missing, the first
    // two lookups succeed, id is left at the checkbox id, and the exception names that entry.
    missingId: {
      id = R.id.confirmation_dialog_title;
      TextView confirmationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_message;
      TextView confirmationDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogMessage == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_checkbox;
      AppCompatCheckBox confirmationDialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCheckbox == null) {
        break missingId;
      }

      return new ConfirmationDialogBinding((LinearLayout) rootView, confirmationDialogTitle,
          confirmationDialogMessage, confirmationDialogCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
