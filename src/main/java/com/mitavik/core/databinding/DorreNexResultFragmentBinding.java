/*
 * Binds a ConstraintLayout result screen built from the add_allaren_result_fragment layout, with a
 * close control, an error image, a title and a subtitle. bind looks them up in that order and
 * throws NullPointerException naming the first absent id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class DorreNexResultFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * The close control is an AppCompatTextView, not a button, so it is typed that way here and in
   * bind.
   */
  public final AppCompatTextView closeButton;

  public final ImageView errorImage;

  public final TextView title;

  public final TextView subtitle;

  public DorreNexResultFragmentBinding(ConstraintLayout rootView, AppCompatTextView closeButton,
      ImageView errorImage, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorImage = errorImage;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreNexResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorreNexResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the same bind call covers both the attached and the detached
    // case.
    View root = inflater.inflate(R.layout.add_allaren_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorreNexResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // title and subtitle use generic ids shared with other layouts. Lookups are scoped to this
      // root, so those do not collide.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DorreNexResultFragmentBinding((ConstraintLayout) rootView, closeButton, errorImage,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
