/*
 * Gives typed access to the licence plate recognition info screen: a more-info MaterialButton and
 * a nested toolbar binding. bind resolves the toolbar from info_toolbar, then the button, and
 * throws naming whichever is missing first.
 */
package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * infoMoreButton and infoToolbar are the only fields kept. Any click handling is attached by the code
 * holding this binding.
 */
public final class ActivityLicensePlateRecognitionInfoBinding {
  public final ConstraintLayout rootLayout;
  public final MaterialButton infoMoreButton;

  public final LayoutToolbarBinding infoToolbar;

  /**
   * The parameters take the button before the toolbar binding, the reverse of bind's lookup order.
   */
  public ActivityLicensePlateRecognitionInfoBinding(ConstraintLayout rootLayout,
      MaterialButton infoMoreButton, LayoutToolbarBinding infoToolbar) {
    this.rootLayout = rootLayout;
    this.infoMoreButton = infoMoreButton;
    this.infoToolbar = infoToolbar;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityLicensePlateRecognitionInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLicensePlateRecognitionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_license_plate_recognition_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLicensePlateRecognitionInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar sits under info_toolbar, not toolbar_layout as in the account and favorites
      // bindings. A layout that uses toolbar_layout here makes bind throw.
      id = R.id.info_toolbar;
      View infoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (infoToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_infoToolbar = LayoutToolbarBinding.bind(infoToolbar);

      id = R.id.info_more_button;
      MaterialButton infoMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (infoMoreButton == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLicensePlateRecognitionInfoBinding((ConstraintLayout) rootView,
          infoMoreButton,
          binding_infoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
