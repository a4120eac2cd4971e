package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemBankSelectionBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final TextView label;

  public final ImageView brandImage;

  public final ImageView selectedImage;

  public ItemBankSelectionBinding(ConstraintLayout rootView, View divider, ConstraintLayout contentLayout,
      TextView label, ImageView brandImage, ImageView selectedImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.label = label;
    this.brandImage = brandImage;
    this.selectedImage = selectedImage;
  }

  /**
   * Checks the divider, label, brand image, placeholder and selected image in that order. When the
   * exception is thrown, id names the last one checked.
   */
  public static ItemBankSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated against parent for layout params but not attached, since attachToRoot is false.
    View rootView = inflater.inflate(R.layout.item_bank_selection, parent, false);
    int id = R.id.divider;
    View divider = ViewBindings.a(id, rootView);
    if (divider != null) {
      // The content layout is the root view itself.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_bank_selection_label;
      TextView label = (TextView) ViewBindings.a(id, rootView);
      if (label != null) {
        id = R.id.item_bank_selection_place_brand_image;
        ImageView brandImage = (ImageView) ViewBindings.a(id, rootView);
        if (brandImage != null) {
          id = R.id.item_bank_selection_place_holder_image;
          // The placeholder image must be present for binding to succeed, but it is not stored.
          if ((ImageView) ViewBindings.a(id, rootView) != null) {
            id = R.id.item_bank_selection_selected_image;
            ImageView selectedImage = (ImageView) ViewBindings.a(id, rootView);
            if (selectedImage != null) {
              // rootView and contentLayout receive the same object, so both fields refer to one
              // view.
              return new ItemBankSelectionBinding(contentLayout, divider, contentLayout, label,
                  brandImage, selectedImage);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
