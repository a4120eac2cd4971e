/*
 * Binds the item_package_description layout, a LinearLayout row holding a bullet
 * AppCompatImageView and an AppCompatTextView. bind looks up bullet_image, then text, and returns
 * a binding only if both exist.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemPackageDescriptionBinding {
  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the layout root is any other type.
   */
  public final LinearLayout rootView;

  public final AppCompatImageView bulletImage;

  public final AppCompatTextView text;

  public ItemPackageDescriptionBinding(LinearLayout rootView, AppCompatImageView bulletImage,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.bulletImage = bulletImage;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Gives the inflater a parent for layout parameters while leaving the row detached, as list
    // adapters need.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bullet_image;
      AppCompatImageView bulletImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      // The generic text id is searched only within this root, so views with the same id elsewhere
      // do not interfere.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPackageDescriptionBinding((LinearLayout) rootView, bulletImage, text);
    }
    // Example: with bullet_image present but text missing, id is R.id.text here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
