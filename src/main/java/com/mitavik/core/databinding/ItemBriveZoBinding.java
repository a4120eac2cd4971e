package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the six views of item_parking_availability. Every reference is final and non-null once it
 * is built.
 */
public final class ItemBriveZoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView navigateToImageView;

  @NonNull
  public final TextView titleTextView;

  public ItemBriveZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull View dividerView,
      @NonNull ImageView iconImageView, @NonNull ImageView navigateToImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.navigateToImageView = navigateToImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemBriveZoBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add rootView to
    // a container itself.
    View rootView = inflater.inflate(R.layout.item_parking_availability, null, false);
    int id;
    // Each lookup stores its id in id before the null check. A break therefore reports the first
    // missing view, as "Missing required view with ID: " followed by a name such as
    // package:id/divider_view.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) ViewBindings.a(id, rootView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.a(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.a(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navigate_to_image_view;
      ImageView navigateToImageView = (ImageView) ViewBindings.a(id, rootView);
      if (navigateToImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.a(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ItemBriveZoBinding((ConstraintLayout) rootView, descriptionTextView,
          dividerView, iconImageView, navigateToImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
