/*
 * Binds the item_zone_image layout, whose root is the ImageView itself; bind stores that same view
 * as rootView and itemZoneImage, and only checks for null and casts.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.R;

public final class ItemZoneImageBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView itemZoneImage;

  public ItemZoneImageBinding(@NonNull ImageView rootView, @NonNull ImageView itemZoneImage) {
    this.rootView = rootView;
    this.itemZoneImage = itemZoneImage;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_zone_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any class other than ImageView or a subclass fails here with ClassCastException.
    ImageView itemZoneImage = (ImageView) rootView;
    return new ItemZoneImageBinding((ImageView) rootView, itemZoneImage);
  }
}
