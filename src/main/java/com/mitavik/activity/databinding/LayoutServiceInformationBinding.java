/*
 * Binds layout_service_information, a LinearLayout holding an icon ImageView and name and
 * description TextViews. inflate() builds the tree and delegates to bind(), which resolves the
 * three children in order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;

public final class LayoutServiceInformationBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final TextView serviceNameTextView;

  public final TextView serviceDescriptionTextView;

  public LayoutServiceInformationBinding(LinearLayout rootView, ImageView iconView,
      TextView serviceNameTextView, TextView serviceDescriptionTextView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.serviceNameTextView = serviceNameTextView;
    this.serviceDescriptionTextView = serviceDescriptionTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so the returned
    // root is always the inflated layout itself; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_service_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then name, then description. For example, if only the description is
    // absent, id equals service_description_text_view when the block is left, and that name
    // appears in the message.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      return new LayoutServiceInformationBinding((LinearLayout) rootView, iconView,
          serviceNameTextView, serviceDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
