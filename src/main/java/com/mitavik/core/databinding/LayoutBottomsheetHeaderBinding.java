package com.mitavik.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutBottomsheetHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetHeader;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView closeButton;

  public LayoutBottomsheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetHeader, @NonNull AppCompatTextView bottomSheetTitle,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeButton = closeButton;
  }

  /**
   * The root itself serves as both rootView and bottomSheetHeader, so both fields always hold the
   * same instance when built here.
   */
  @NonNull
  public static LayoutBottomsheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when ids are also missing.
      ConstraintLayout bottomSheetHeader = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // The title divider must exist or binding fails, even though no field keeps it.
      id = R.id.bottom_sheet_title_divider;
      View bottomSheetTitleDivider = ViewBindings.a(id, rootView);
      if (bottomSheetTitleDivider == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      return new LayoutBottomsheetHeaderBinding(bottomSheetHeader, bottomSheetHeader,
          bottomSheetTitle, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
