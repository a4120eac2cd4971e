/*
 * Binds phone_number_result_fragment. inflate creates the view tree, and bind finds the close
 * button, icon, title and bottom button inside it. They are kept as public fields next to the
 * ConstraintLayout root. A binding is built only when all four views are found; otherwise bind
 * throws, naming the first missing ID.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class PhoneNumberResultFragmentBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeButton;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final Button bottomButton;

  public PhoneNumberResultFragmentBinding(ConstraintLayout rootView, ImageView closeButton, AppCompatImageView icon, AppCompatTextView title, Button bottomButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.title = title;
    this.bottomButton = bottomButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PhoneNumberResultFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhoneNumberResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the layout root rather than the
    // parent. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_number_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneNumberResultFragmentBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found. Lookups run in field order: if both icon and title
    // are absent, the message names R.id.icon.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      // findChildViewById is generic. A view that has this ID but a different class fails with
      // ClassCastException here, not as a missing view.
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      return new PhoneNumberResultFragmentBinding((ConstraintLayout) rootView, closeButton, icon, title, bottomButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
