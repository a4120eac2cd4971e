package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class DorreNexResultFragmentBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView closeButton;

  public final ImageView errorImage;

  public final TextView titleText;

  public DorreNexResultFragmentBinding(ConstraintLayout rootView, AppCompatTextView closeButton,
      ImageView errorImage, TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorImage = errorImage;
    this.titleText = titleText;
  }

  /**
   * Checks the close button, error image and title in that order. The first null result stops the
   * chain and is named in the exception.
   */
  public static DorreNexResultFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no layout params from a container.
    View rootView = inflater.inflate(R.layout.add_allaren_result_fragment, null, false);
    int id = R.id.close_button;
    AppCompatTextView closeButton = (AppCompatTextView) ViewBindings.a(id, rootView);
    if (closeButton != null) {
      id = R.id.error_image;
      ImageView errorImage = (ImageView) ViewBindings.a(id, rootView);
      if (errorImage != null) {
        id = R.id.title;
        TextView titleText = (TextView) ViewBindings.a(id, rootView);
        if (titleText != null) {
          // The root is cast to ConstraintLayout, so any other root type in the layout fails here
          // with ClassCastException.
          return new DorreNexResultFragmentBinding((ConstraintLayout) rootView, closeButton, errorImage,
              titleText);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
