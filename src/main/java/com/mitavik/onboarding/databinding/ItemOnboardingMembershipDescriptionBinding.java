/*
 * Binds the item_onboarding_membership_description layout, a LinearLayout row with a bullet image
 * and a text view, either by inflating it or by wrapping an existing view. bind requires both
 * children and builds the binding only when both are found. Otherwise it throws with the name of
 * the first missing id.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemOnboardingMembershipDescriptionBinding {
  private final LinearLayout rootView;

  public final ImageView bulletImage;

  public final TextView text;

  private ItemOnboardingMembershipDescriptionBinding(LinearLayout rootView, ImageView bulletImage, TextView text) {
    this.rootView = rootView;
    this.bulletImage = bulletImage;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ItemOnboardingMembershipDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOnboardingMembershipDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_membership_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOnboardingMembershipDescriptionBinding bind(View rootView) {
    int id;
    missingId: {
      // The bullet is looked up first, so when both children are missing the message names
      // bullet_image.
      id = R.id.bullet_image;
      ImageView bulletImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new ItemOnboardingMembershipDescriptionBinding((LinearLayout) rootView, bulletImage, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
