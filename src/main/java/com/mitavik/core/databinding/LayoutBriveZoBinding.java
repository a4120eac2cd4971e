/*
 * Binds the layout_parking_availability layout to typed fields: a LinearLayout root, a title
 * TextView, a LinearLayout named entriesViewGroup and a Button named expandCollapseToggleButton.
 * inflate creates the tree and passes the root to bind, which finds the three children by id in
 * order and throws naming the first one missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutBriveZoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly through the ViewGroup
   * API.
   */
  @NonNull
  public final LinearLayout entriesViewGroup;

  @NonNull
  public final Button expandCollapseToggleButton;

  public LayoutBriveZoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView,
      @NonNull LinearLayout entriesViewGroup, @NonNull Button expandCollapseToggleButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.entriesViewGroup = entriesViewGroup;
    this.expandCollapseToggleButton = expandCollapseToggleButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBriveZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBriveZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parking_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBriveZoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup stops at the first failed id, so entries_view_group and the button are not checked
      // when the title is missing.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.entries_view_group;
      LinearLayout entriesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (entriesViewGroup == null) {
        break missingId;
      }

      id = R.id.expand_collapse_toggle_button;
      Button expandCollapseToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseToggleButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups succeed; a different root type throws
      // ClassCastException here.
      return new LayoutBriveZoBinding((LinearLayout) rootView, titleTextView, entriesViewGroup,
          expandCollapseToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
