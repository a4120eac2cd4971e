/*
 * Binds the item_add_new_vehicle layout, whose root is a single AppCompatTextView held both as
 * rootView and as text.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mitavik.core.R;

public final class ItemAddNewVehicleBinding {
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView.
   */
  public final AppCompatTextView text;

  public ItemAddNewVehicleBinding(AppCompatTextView rootView, AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_new_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewVehicleBinding bind(@NonNull View rootView) {
    // With no child lookup, bind fails only on a null root, through this NullPointerException, or
    // on a root that is not an AppCompatTextView, through a ClassCastException from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatTextView text = (AppCompatTextView) rootView;
    return new ItemAddNewVehicleBinding((AppCompatTextView) rootView, text);
  }
}
