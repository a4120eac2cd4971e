package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Views of the feedback screen. feedbackList shows nothing until the caller sets an adapter and a
 * layout manager, and progressOverlay and toolbar are nested bindings.
 */
public final class ActivityFeedbackBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final LayoutProgressOverlayBinding progressOverlay;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView feedbackList, @NonNull LayoutProgressOverlayBinding progressOverlay,
      @NonNull LayoutToolbarBinding toolbar) {
    this.titleText = titleText;
    this.feedbackList = feedbackList;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
  }
}
