/*
 * Binds the layout_date_time_selection layout: a ConstraintLayout root with two TextViews,
 * selected_from_date_time and selected_to_date_time. inflate builds the tree and passes it to
 * bind, which requires both children and otherwise throws a NullPointerException naming the first
 * one missing.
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

public final class LayoutDateTimeSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedFromDateTime;

  @NonNull
  public final TextView selectedToDateTime;

  public LayoutDateTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedFromDateTime, @NonNull TextView selectedToDateTime) {
    this.rootView = rootView;
    this.selectedFromDateTime = selectedFromDateTime;
    this.selectedToDateTime = selectedToDateTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout params, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_time_selection, parent, false);
    // addView is called only when asked, and then it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_from_date_time;
      TextView selectedFromDateTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedFromDateTime == null) {
        break missingId;
      }

      // Reached only after the from view is found, so a layout lacking both reports
      // selected_from_date_time.
      id = R.id.selected_to_date_time;
      TextView selectedToDateTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedToDateTime == null) {
        break missingId;
      }

      return new LayoutDateTimeSelectionBinding((ConstraintLayout) rootView, selectedFromDateTime,
          selectedToDateTime);
    }
    // The lookup that broke out of the block left its id here; getResourceName converts it to the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
