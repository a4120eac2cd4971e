/*
 * Binds the activity_feedback_core layout, whose FrameLayout root holds one required FrameLayout
 * child with id feedback_fragment_container. inflate builds the tree, and bind performs the
 * lookup, throwing with the id's resource name when the child is absent.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ActivityFeedbackCoreBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedbackFragmentContainer;

  public ActivityFeedbackCoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedbackFragmentContainer) {
    this.rootView = rootView;
    this.feedbackFragmentContainer = feedbackFragmentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own FrameLayout; attaching happens by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackCoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_fragment_container;
      FrameLayout feedbackFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child was found, so a root of another type
      // fails here with ClassCastException.
      return new ActivityFeedbackCoreBinding((FrameLayout) rootView, feedbackFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
