/*
 * Gives typed access to the views of the item_parking_availability layout: two text views, two
 * images and a divider under a ConstraintLayout root. inflate builds the view tree and passes it
 * to bind, and bind can also be called on a tree built elsewhere. bind looks up each required
 * child by id in a fixed order and builds the binding only when all five are found; otherwise it
 * throws, naming the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriveZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriveZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is done below, and with attachToParent true a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_parking_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriveZoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navigate_to_image_view;
      ImageView navigateToImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigateToImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemBriveZoBinding((ConstraintLayout) rootView, descriptionTextView, dividerView,
          iconImageView, navigateToImageView, titleTextView);
    }
    // For example, if divider_view is absent, id is R.id.divider_view here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
