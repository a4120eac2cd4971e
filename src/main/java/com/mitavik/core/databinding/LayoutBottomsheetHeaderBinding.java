/*
 * Binds the layout_bottomsheet_header layout: a ConstraintLayout root with a title, a close image
 * and a divider. bind looks up the three children by id. contentLayout is not looked up but taken
 * from the root itself, so rootView and contentLayout are one object. inflate builds the tree and
 * hands it to bind.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutBottomsheetHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View bottomSheetTitleDivider;

  public LayoutBottomsheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout contentLayout, @NonNull View bottomSheetTitleDivider) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.bottomSheetTitleDivider = bottomSheetTitleDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned for binding.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottomsheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run title, close button, divider, and the first absent one is the id reported.
      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast happens between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even before the divider is checked, while a missing title or
      // close button is still reported first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_title_divider;
      View bottomSheetTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleDivider == null) {
        break missingId;
      }

      return new LayoutBottomsheetHeaderBinding((ConstraintLayout) rootView, bottomSheetTitle,
          closeButton, contentLayout, bottomSheetTitleDivider);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
