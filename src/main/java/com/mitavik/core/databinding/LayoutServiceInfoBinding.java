/*
 * Binds the layout_service_info layout: a LinearLayout root holding an ImageView and two
 * TextViews, one for a name and one for a description. inflate creates the tree and defers to
 * bind, which looks up the three children in order and builds the binding only if each is found.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutServiceInfoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceNameTextView;

  @NonNull
  public final TextView serviceDescriptionTextView;

  /**
   * Stores the views as given; only bind guarantees they are non-null.
   */
  public LayoutServiceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView serviceImage,
      @NonNull TextView serviceNameTextView, @NonNull TextView serviceDescriptionTextView) {
    this.rootView = rootView;
    this.serviceImage = serviceImage;
    this.serviceNameTextView = serviceNameTextView;
    this.serviceDescriptionTextView = serviceDescriptionTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is service_image, service_name_text_view, service_description_text_view; when
      // several are missing, the message names the first in this order.
      id = R.id.service_image;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_name_text_view;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.service_description_text_view;
      TextView serviceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after every child lookup has succeeded.
      return new LayoutServiceInfoBinding((LinearLayout) rootView, serviceImage,
          serviceNameTextView, serviceDescriptionTextView);
    }
    // Only reached through a break, so id always holds a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
