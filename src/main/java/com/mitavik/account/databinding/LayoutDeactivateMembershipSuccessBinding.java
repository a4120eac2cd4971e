/*
 * Binds the success state of membership deactivation, a layout whose ConstraintLayout root has no
 * child views the binding needs. bind only checks the root for null and casts it.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mitavik.account.R;

public final class LayoutDeactivateMembershipSuccessBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutDeactivateMembershipSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutDeactivateMembershipSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDeactivateMembershipSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_deactivate_membership_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDeactivateMembershipSuccessBinding bind(View rootView) {
    // There are no child lookups to fail, so a null root is reported directly rather than through
    // a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another type fails here with ClassCastException.
    return new LayoutDeactivateMembershipSuccessBinding((ConstraintLayout) rootView);
  }
}
