/*
 * Binds an excluded-zone row: a ConstraintLayout with a code text, a name text and a delete
 * ImageView. bind checks excluded_zone_code, then excluded_zone_name, then
 * excluded_zone_delete_button, and builds the binding only when all three exist. Otherwise it
 * throws naming the first missing id.
 */
package com.mitavik.account.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemExcludedZoneBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from excluded_zone_name, the second lookup in bind.
   */
  @NonNull
  public final TextView excludedZoneName;

  @NonNull
  public final ImageView excludedZoneDeleteButton;

  /**
   * Taken from excluded_zone_code, the first lookup, though it is the last constructor argument.
   */
  @NonNull
  public final TextView excludedZoneCode;

  /**
   * excludedZoneName and excludedZoneCode are both TextView and sit on either side of excludedZoneDeleteButton. Keep name
   * second and description fourth.
   */
  public ItemExcludedZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView excludedZoneName,
      @NonNull ImageView excludedZoneDeleteButton, @NonNull TextView excludedZoneCode) {
    this.rootView = rootView;
    this.excludedZoneName = excludedZoneName;
    this.excludedZoneDeleteButton = excludedZoneDeleteButton;
    this.excludedZoneCode = excludedZoneCode;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemExcludedZoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExcludedZoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent for layout parameters only. Attachment happens through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_excluded_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExcludedZoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.excluded_zone_code;
      // Code is looked up before name, so with both ids missing the message names
      // excluded_zone_code.
      TextView excludedZoneCode = ViewBindings.findChildViewById(rootView, id);
      if (excludedZoneCode == null) {
        break missingId;
      }

      id = R.id.excluded_zone_name;
      TextView excludedZoneName = ViewBindings.findChildViewById(rootView, id);
      if (excludedZoneName == null) {
        break missingId;
      }

      id = R.id.excluded_zone_delete_button;
      ImageView excludedZoneDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (excludedZoneDeleteButton == null) {
        break missingId;
      }
      // bind passes each view to the parameter of the same name, so code goes last although it was
      // looked up first.
      return new ItemExcludedZoneBinding((ConstraintLayout) rootView,
          excludedZoneName,
          excludedZoneDeleteButton,
          excludedZoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
