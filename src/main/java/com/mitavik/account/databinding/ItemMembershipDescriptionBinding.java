/*
 * Binds a membership description line: a LinearLayout root holding a bullet image and a text. Two
 * entry points build the binding themselves: the two-argument inflate and bind. Both look up
 * bullet_image, then text, stop at the first null, and otherwise cast the root. The three-argument
 * inflate, which the one-argument form calls with a null parent, goes through bind.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;

public final class ItemMembershipDescriptionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bulletImage;

  /**
   * Bound from the id text, not from a description-specific id.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  public ItemMembershipDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bulletImage, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.bulletImage = bulletImage;
    this.descriptionText = descriptionText;
  }

  /**
   * Repeats bind's lookups inline instead of calling bind, so any new required child has to be
   * added to both methods.
   */
  @NonNull
  public static ItemMembershipDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This overload has no attach option, so the view is never attached here; a null parent is
    // allowed.
    View rootView = inflater.inflate(R.layout.item_membership_description, parent, false);
    int id;
    missingId: {
      id = R.id.bullet_image;
      AppCompatImageView bulletImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ItemMembershipDescriptionBinding((LinearLayout) rootView, bulletImage,
          descriptionText);
    }
    // Reached only by a break. id then holds the first id whose lookup returned null, for example
    // text when the bullet exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMembershipDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMembershipDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_membership_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMembershipDescriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bullet_image;
      AppCompatImageView bulletImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      // The root cast runs only after both children are found.
      return new ItemMembershipDescriptionBinding((LinearLayout) rootView,
          bulletImage,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
