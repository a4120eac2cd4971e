/*
 * Wraps the activity_deactivate_account_feedback layout, binding its appbar as a nested toolbar
 * binding under a ConstraintLayout root. Inflation feeds bind, which has a single required lookup
 * and throws if it fails.
 */
package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * Exposes only the appbar binding of the deactivate account feedback screen.
 */
public final class ActivityDeactivateAccountFeedbackBinding {
  public final ConstraintLayout rootLayout;
  public final LayoutToolbarBinding appbar;

  public ActivityDeactivateAccountFeedbackBinding(ConstraintLayout rootLayout,
      LayoutToolbarBinding appbar) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityDeactivateAccountFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeactivateAccountFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which is what
    // bind needs. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_deactivate_account_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeactivateAccountFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      // If the appbar child is absent, id still holds R.id.appbar and the message names it.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDeactivateAccountFeedbackBinding((ConstraintLayout) rootView,
          binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
