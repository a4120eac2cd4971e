package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemPackageDescriptionBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView bulletImage;

  public final AppCompatTextView text;

  public ItemPackageDescriptionBinding(LinearLayout rootView, AppCompatImageView bulletImage,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.bulletImage = bulletImage;
    this.text = text;
  }

  /**
   * Inflated with parent for layout params but left unattached, as attachToRoot is false.
   */
  public static ItemPackageDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_package_description, parent, false);
    int id = R.id.bullet_image;
    AppCompatImageView bulletImage = (AppCompatImageView) ViewBindings.a(id, rootView);
    if (bulletImage != null) {
      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (text != null) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemPackageDescriptionBinding((LinearLayout) rootView, bulletImage, text);
      }
    }
    // id names the first null result: R.id.bullet_image if the bullet is missing, otherwise
    // R.id.text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
