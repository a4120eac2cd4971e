/*
 * Binds the activity_success layout: a LinearLayout root with a nested toolbar, an image, a title,
 * a subtitle and a MaterialButton. bind finds each child by id in that order and wraps the
 * toolbar's view in its own LayoutToolbarBinding. The constructor keeps the results in final
 * fields. The first child not found aborts bind with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.R;

public final class ActivitySuccessBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView successSubtitle;

  @NonNull
  public final MaterialButton successButton;

  public ActivitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull ImageView successImage,
      @NonNull TextView successTitle, @NonNull TextView successSubtitle,
      @NonNull MaterialButton successButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.successImage = successImage;
    this.successTitle = successTitle;
    this.successSubtitle = successSubtitle;
    this.successButton = successButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      // The toolbar is looked up as a plain View because the field keeps a LayoutToolbarBinding,
      // not the view. The null check comes before that bind, so a missing toolbar is reported
      // under toolbar_layout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Whatever LayoutToolbarBinding.bind throws propagates unchanged, before any of the later
      // ids is checked.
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
      MaterialButton successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the LinearLayout cast is the last thing that can
      // fail.
      return new ActivitySuccessBinding((LinearLayout) rootView, binding_toolbarLayout,
          successImage, successTitle, successSubtitle, successButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
