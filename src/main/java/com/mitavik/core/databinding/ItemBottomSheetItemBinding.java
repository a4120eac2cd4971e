/*
 * Binds one bottom sheet list item layout: a LinearLayout root holding a container, an image, a
 * text and a divider. inflate with a parent lets a list host inflate rows with the parent's layout
 * params. bind resolves the four children by ID and throws, naming the first ID it cannot find.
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

public final class ItemBottomSheetItemBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate LinearLayout found by ID under the root; it is a different view from rootView even
   * though both share the same type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  public ItemBottomSheetItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.text = text;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row layout params from that parent without
    // adding it. Adding happens only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id holding the failing ID; the constructor runs only after
    // all four succeed.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException is thrown.
      return new ItemBottomSheetItemBinding((LinearLayout) rootView, container, image, text, divider);
    }
    // For example, if text is absent, the message ends with <package>:id/text, and divider is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
