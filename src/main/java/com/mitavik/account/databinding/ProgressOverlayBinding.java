/*
 * Wraps the progress overlay layout, whose root is a FrameLayout, and exposes it with its label
 * text. bind requires a non-null root and a label_text child, then passes the root twice. A
 * binding made through bind therefore has rootView, progressOverlay and accountProgressOverlay all
 * pointing at the same frame.
 */
package com.mitavik.account.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ProgressOverlayBinding {
  public final FrameLayout accountProgressOverlay;
  public final FrameLayout rootView;

  public final FrameLayout progressOverlay;

  public final TextView labelText;

  /**
   * Finds label_text with findViewById on the root itself, so labelText is null when the root
   * holds no view with that id.
   */
  public ProgressOverlayBinding(FrameLayout rootView, FrameLayout progressOverlay) {
    this(rootView, progressOverlay, (TextView) rootView.findViewById(R.id.label_text));
  }

  public ProgressOverlayBinding(FrameLayout rootView, FrameLayout progressOverlay,
      TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.progressOverlay = progressOverlay;
    this.accountProgressOverlay = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProgressOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view as the layout root. The addView call below then needs a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressOverlayBinding bind(View rootView) {
    // A null root fails here with the message "rootView", before any lookup or resource access
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id = R.id.label_text;
    TextView labelText = ViewBindings.findChildViewById(rootView, id);
    if (labelText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProgressOverlayBinding((FrameLayout) rootView,
          (FrameLayout) rootView, labelText);
  }
}
