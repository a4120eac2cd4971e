/*
 * Binds the item_bank_selection layout for a list item: a ConstraintLayout root with a divider, a
 * label, a brand image and a selected image. Three inflate overloads funnel into the
 * three-argument one. bind resolves the children in order and treats the root itself as the
 * content layout.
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

public final class ItemBankSelectionBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  /**
   * Same object as rootView: bind takes it from the root cast instead of a lookup, so it can never
   * be missing.
   */
  public final ConstraintLayout contentLayout;

  public final TextView label;

  public final ImageView brandImage;

  public final ImageView selectedImage;

  public ItemBankSelectionBinding(ConstraintLayout rootView, View divider,
      ConstraintLayout contentLayout, TextView label, ImageView brandImage, ImageView selectedImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.label = label;
    this.brandImage = brandImage;
    this.selectedImage = selectedImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // For callers such as adapters that have a parent but must not attach: the parent supplies
    // layout parameters while attachToParent stays false.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No id is checked here, so id still holds R.id.divider until the next lookup reassigns it;
      // nothing breaks out in between.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      // Example: with divider, label and brand_image present but selected_image absent, three
      // lookups succeed and the exception names selected_image.
      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      return new ItemBankSelectionBinding((ConstraintLayout) rootView, divider, contentLayout,
          label, brandImage, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
