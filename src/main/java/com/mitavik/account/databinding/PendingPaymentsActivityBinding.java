/*
 * Inflates or wraps the pending-payments activity layout and exposes its one required child, a
 * ProgressBar, as a typed field. If the layout lacks it, bind throws, naming the missing view's
 * resource.
 */
package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class PendingPaymentsActivityBinding {
  public final ConstraintLayout rootView;
  public final ProgressBar loading;

  /**
   * The root layout is stored for getRoot.
   */
  public PendingPaymentsActivityBinding(ConstraintLayout rootView, ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PendingPaymentsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingPaymentsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still shapes its layout params. The root is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pending_payments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingPaymentsActivityBinding bind(View rootView) {
    int id;
    // A break from this labelled block leaves id holding the view id that was not found, and the
    // lines after the block report it.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      return new PendingPaymentsActivityBinding((ConstraintLayout) rootView,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
