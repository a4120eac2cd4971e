/*
 * Binds the item_zone_rounded_image layout, whose root is a Material ShapeableImageView. bind
 * stores the same view object both as rootView and as itemZoneImage, so changes made through one
 * are seen through the other.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.mitavik.core.R;

public final class ItemZoneRoundedImageBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView itemZoneImage;

  public ItemZoneRoundedImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView itemZoneImage) {
    this.rootView = rootView;
    this.itemZoneImage = itemZoneImage;
  }

  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneRoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zone_rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Receives either the detached root or the one just added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemZoneRoundedImageBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException carrying the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens here. The root itself must be a ShapeableImageView, or this cast
    // throws ClassCastException.
    ShapeableImageView itemZoneImage = (ShapeableImageView) rootView;
    return new ItemZoneRoundedImageBinding((ShapeableImageView) rootView, itemZoneImage);
  }
}
