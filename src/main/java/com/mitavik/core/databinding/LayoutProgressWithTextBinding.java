package com.mitavik.core.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutProgressWithTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressIndicator;

  @NonNull
  public final TextView progressLabel;

  public LayoutProgressWithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressIndicator, @NonNull TextView progressLabel) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressLabel = progressLabel;
  }

  /**
   * As with the bottom-sheet header, the root doubles as progressIndicator, so both fields hold
   * one instance.
   */
  @NonNull
  public static LayoutProgressWithTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails with ClassCastException before any lookup.
      ConstraintLayout progressIndicator = (ConstraintLayout) rootView;

      // progress_bar must be present or binding throws, even though no field stores it.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.a(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = (TextView) ViewBindings.a(id, rootView);
      if (progressLabel == null) {
        break missingId;
      }

      return new LayoutProgressWithTextBinding(progressIndicator, progressIndicator,
          progressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
