/*
 * Binds the overdue invoices button layout: a ConstraintLayout root with one MaterialButton,
 * pay_button. Both inflate overloads pass the new root to bind. bind finds the button or throws
 * naming pay_button, then casts the root.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class OverdueInvoicesButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton payButton;

  public OverdueInvoicesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OverdueInvoicesButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OverdueInvoicesButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view. addView attaches it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.overdue_invoices_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverdueInvoicesButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pay_button;
      // The single required child; id is never reassigned, so a failure always reports pay_button.
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast after the button was found.
      return new OverdueInvoicesButtonBinding((ConstraintLayout) rootView,
          payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
