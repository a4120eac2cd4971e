/*
 * Binds the layout_empty_screen_message layout: a ConstraintLayout root with a title TextView and
 * a subtitle TextView. bind stores the root twice, as rootView and as emptyScreenMessage, and
 * looks up only the two text views. inflate builds the tree and passes it to bind.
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

public final class LayoutEmptyScreenMessageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyScreenMessage;

  @NonNull
  public final TextView tvEmptyStateTitle;

  @NonNull
  public final TextView tvEmptyStateSubtitle;

  public LayoutEmptyScreenMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyScreenMessage, @NonNull TextView tvEmptyStateTitle,
      @NonNull TextView tvEmptyStateSubtitle) {
    this.rootView = rootView;
    this.emptyScreenMessage = emptyScreenMessage;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.tvEmptyStateSubtitle = tvEmptyStateSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_screen_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyScreenMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if both text views are missing.
      ConstraintLayout emptyScreenMessage = (ConstraintLayout) rootView;

      id = R.id.tv_empty_state_title;
      TextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      // Checked only after the title is found, so a layout lacking both reports
      // tv_empty_state_title.
      id = R.id.tv_empty_state_subtitle;
      TextView tvEmptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateSubtitle == null) {
        break missingId;
      }

      return new LayoutEmptyScreenMessageBinding((ConstraintLayout) rootView, emptyScreenMessage,
          tvEmptyStateTitle, tvEmptyStateSubtitle);
    }
    // id holds whichever lookup broke out of the block, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
