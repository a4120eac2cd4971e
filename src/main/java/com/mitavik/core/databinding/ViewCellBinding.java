/*
 * Binds the three text views of view_cell, a layout added straight into a host ViewGroup that then
 * acts as the binding root. inflate attaches the layout and passes the parent to bind. bind
 * resolves title, subtitle and body in that order and throws on the first absent one.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewCellBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView bodyTextView;

  public ViewCellBinding(@NonNull View rootView, @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView bodyTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.bodyTextView = bodyTextView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_cell, parent);
    // bind gets parent, not a freshly inflated view, since the two-argument inflate puts the
    // layout's views inside parent.
    return bind(parent);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id of the lookup that returned null; if subtitle_text_view is
    // missing, body_text_view is never searched.
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      return new ViewCellBinding(rootView, titleTextView, subtitleTextView, bodyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
