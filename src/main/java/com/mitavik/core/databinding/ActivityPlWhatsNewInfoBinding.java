/*
 * Binds the activity_pl_whats_new_info layout. inflate creates the tree; bind then resolves, in
 * order, the pl_whats_new_toolbar include as a nested LayoutToolbarBinding, the description
 * TextView and the continue ProgressButton. The first child that cannot be found aborts binding
 * with a NullPointerException carrying its resource name.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityPlWhatsNewInfoBinding {
  public final ConstraintLayout rootView;

  /**
   * Not a View but a binding of the included toolbar, so the toolbar's child views are reached
   * through it.
   */
  public final LayoutToolbarBinding plWhatsNewToolbar;

  public final TextView plWhatsNewDescription;

  public final ProgressButton plWhatsNewContinueButton;

  public ActivityPlWhatsNewInfoBinding(ConstraintLayout rootView,
      LayoutToolbarBinding plWhatsNewToolbar, TextView plWhatsNewDescription,
      ProgressButton plWhatsNewContinueButton) {
    this.rootView = rootView;
    this.plWhatsNewToolbar = plWhatsNewToolbar;
    this.plWhatsNewDescription = plWhatsNewDescription;
    this.plWhatsNewContinueButton = plWhatsNewContinueButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlWhatsNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlWhatsNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout parameters for that
    // container. The attach decision is left to the check below.
    View root = inflater.inflate(R.layout.activity_pl_whats_new_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlWhatsNewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pl_whats_new_toolbar;
      View plWhatsNewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (plWhatsNewToolbar == null) {
        break missingId;
      }
      // Binding the toolbar can fail on its own if the included layout lacks one of its required
      // views. That exception propagates unchanged, and the description and button are never
      // looked up.
      LayoutToolbarBinding binding_plWhatsNewToolbar = LayoutToolbarBinding.bind(plWhatsNewToolbar);

      id = R.id.pl_whats_new_description;
      TextView plWhatsNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (plWhatsNewDescription == null) {
        break missingId;
      }

      id = R.id.pl_whats_new_continue_button;
      ProgressButton plWhatsNewContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (plWhatsNewContinueButton == null) {
        break missingId;
      }

      return new ActivityPlWhatsNewInfoBinding((ConstraintLayout) rootView,
          binding_plWhatsNewToolbar, plWhatsNewDescription, plWhatsNewContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
