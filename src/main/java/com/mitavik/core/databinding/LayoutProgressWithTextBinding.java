/*
 * Binds the layout_progress_with_text layout: a ConstraintLayout root, a label TextView and a
 * ProgressBar. bind stores the root as both rootView and progressIndicator and looks up only the
 * label and the bar. The constructor stores the label twice, as progressLabel and labelText.
 * inflate creates the tree and passes it to bind.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

  /** The same label as progressLabel, under the name that some screens read. */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes four views but fills five fields, since labelText is set from progressLabel rather than
   * from its own argument.
   */
  public LayoutProgressWithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressIndicator, @NonNull TextView progressLabel,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressLabel = progressLabel;
    this.labelText = progressLabel;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressWithTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException even when children
      // are missing.
      ConstraintLayout progressIndicator = (ConstraintLayout) rootView;

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      // Checked after progress_label, so a layout missing both reports progress_label.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutProgressWithTextBinding((ConstraintLayout) rootView, progressIndicator,
          progressLabel, progressBar);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
