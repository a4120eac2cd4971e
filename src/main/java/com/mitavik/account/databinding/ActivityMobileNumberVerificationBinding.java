/*
 * Gives typed access to the mobile number verification layout. Its only required child is a
 * ProgressBar named loading under a ConstraintLayout root, and bind throws if it is absent.
 */
package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ActivityMobileNumberVerificationBinding {
  public final ConstraintLayout rootLayout;
  public final ProgressBar loading;

  public ActivityMobileNumberVerificationBinding(ConstraintLayout rootLayout,
      ProgressBar loading) {
    this.rootLayout = rootLayout;
    this.loading = loading;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityMobileNumberVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMobileNumberVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_mobile_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMobileNumberVerificationBinding bind(View rootView) {
    int id;
    missingId: {
      // With loading missing, id still holds R.id.loading, so the message names it.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMobileNumberVerificationBinding((ConstraintLayout) rootView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
