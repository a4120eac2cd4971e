/*
 * Gives typed access to the vehicles bottom sheet layout, whose root is a FrameLayout. Its
 * children are a close icon, a subtitle, a ViewFlipper, an ErrorView, a RecyclerView and an
 * included progress overlay. inflate produces the root and forwards it to bind. bind resolves each
 * child in a fixed order and wraps the overlay include in its own binding. The holder is created
 * only when every lookup succeeds, and a missing ID ends in a NullPointerException that names it.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ErrorView;

public final class FragmentVehiclesBottomSheetBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the sibling bottom sheet bindings, so
   * getRoot and the cast in bind both use FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * A ViewFlipper shows one child at a time, so callers can switch which of its children is
   * displayed through this reference.
   */
  @NonNull
  public final ViewFlipper viewStateOptions;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView vehiclesRecyclerView;

  /**
   * Nested binding for the included progress overlay; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProgressOverlayBinding progressOverlay;

  public FragmentVehiclesBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView subtitleTextView,
      @NonNull ViewFlipper viewStateOptions, @NonNull ErrorView errorView,
      @NonNull RecyclerView vehiclesRecyclerView,
      @NonNull LayoutProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.subtitleTextView = subtitleTextView;
    this.viewStateOptions = viewStateOptions;
    this.errorView = errorView;
    this.vehiclesRecyclerView = vehiclesRecyclerView;
    this.progressOverlay = progressOverlay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_vehicles_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this block with id still holding the ID that failed,
    // which skips every later lookup.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.vehicles_recycler_view;
      RecyclerView vehiclesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      // Found as a plain View, because it is the root of an included layout that is bound on the
      // next step.
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // The overlay is bound last, so a missing view inside the overlay layout is reported only
      // after all direct children have been found.
      LayoutProgressOverlayBinding binding_progressOverlay = LayoutProgressOverlayBinding.bind(progressOverlay);

      // Casting to FrameLayout throws ClassCastException if bind receives a root of another type.
      return new FragmentVehiclesBottomSheetBinding((FrameLayout) rootView, closeButton,
          subtitleTextView, viewStateOptions, errorView, vehiclesRecyclerView,
          binding_progressOverlay);
    }
    // For example, if error_view is missing, the message ends with <package>:id/error_view, and
    // vehicles_recycler_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
