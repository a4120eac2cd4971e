/*
 * Binds the five children of the activity_payment_method_changed layout: a toolbar binding, an
 * image, two texts and a button. inflate delegates to bind, which resolves the children in order
 * and throws a NullPointerException naming the first missing ID.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;

public final class ActivityPaymentMethodChangedBinding {
  private final LinearLayout rootView;

  /**
   * Bound under the toolbar_layout ID, unlike the other screens that bind the same toolbar type
   * under appbar.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final ImageView successImage;

  public final TextView successTitle;

  public final TextView successSubtitle;

  public final Button successButton;

  private ActivityPaymentMethodChangedBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, ImageView successImage, TextView successTitle, TextView successSubtitle, Button successButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.successImage = successImage;
    this.successTitle = successTitle;
    this.successSubtitle = successSubtitle;
    this.successButton = successButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentMethodChangedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentMethodChangedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true. With a
    // null parent that branch throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_method_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentMethodChangedBinding bind(View rootView) {
    int id;
    // A break leaves id at the ID just searched. If success_title is missing, for example,
    // toolbar_layout and success_image were found and the error names success_title.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.success_image;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.success_subtitle;
      TextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitle == null) {
        break missingId;
      }

      id = R.id.success_button;
      Button successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new ActivityPaymentMethodChangedBinding((LinearLayout) rootView, binding_toolbarLayout, successImage, successTitle, successSubtitle, successButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
