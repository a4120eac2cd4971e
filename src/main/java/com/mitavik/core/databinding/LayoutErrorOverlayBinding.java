/*
 * Binds the layout_error_overlay layout, whose views are inflated straight into a caller-supplied
 * parent, so the binding's root is that parent. bind finds an error_message TextView and a
 * retry_button Button under the root and throws naming the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutErrorOverlayBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryButton;

  public LayoutErrorOverlayBinding(@NonNull View rootView, @NonNull TextView errorMessage,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorOverlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout to parent, so there is no unattached variant
    // and parent is required.
    inflater.inflate(R.layout.layout_error_overlay, parent);
    // The parent becomes rootView, and the children are looked up beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutErrorOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // No cast is applied; rootView stays whatever View was passed.
      return new LayoutErrorOverlayBinding(rootView, errorMessage, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
