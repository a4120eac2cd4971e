/*
 * Binds the fragment_ringo_migration_info_bottom_sheet layout: a ConstraintLayout root with a
 * close AppCompatImageButton, a title TextView and an AppCompatTextView body. inflate builds the
 * tree, and bind resolves the three in that order, returning a binding only when all exist.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class FragmentRingoMigrationInfoBottomSheetBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton closeButton;

  public final TextView migrationInfoTitle;

  /**
   * The view found under migration_info_body must be an AppCompatTextView, or the assignment in
   * bind throws ClassCastException.
   */
  public final AppCompatTextView migrationInfoBody;

  public FragmentRingoMigrationInfoBottomSheetBinding(ConstraintLayout rootView,
      AppCompatImageButton closeButton, TextView migrationInfoTitle,
      AppCompatTextView migrationInfoBody) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.migrationInfoTitle = migrationInfoTitle;
    this.migrationInfoBody = migrationInfoBody;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingoMigrationInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingoMigrationInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ringo_migration_info_bottom_sheet, parent, false);
    // Attaching happens here, after unattached inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingoMigrationInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_button is checked first. The same id name is used in another layout with a different
      // view type, which works because each bind searches only its own root.
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.migration_info_title;
      TextView migrationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationInfoTitle == null) {
        break missingId;
      }

      id = R.id.migration_info_body;
      AppCompatTextView migrationInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (migrationInfoBody == null) {
        break missingId;
      }

      // Every reference is non-null here; a missing one would have taken a break to the exception
      // below.
      return new FragmentRingoMigrationInfoBottomSheetBinding((ConstraintLayout) rootView,
          closeButton, migrationInfoTitle, migrationInfoBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
