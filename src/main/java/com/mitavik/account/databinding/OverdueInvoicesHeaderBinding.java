/*
 * Wraps the inflated overdue_invoices_header layout. Both inflate overloads end in bind. This
 * layout exposes no child views, so bind only rejects a null view and casts it; a root that is not
 * a LinearLayout fails with ClassCastException.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.mitavik.account.R;

public final class OverdueInvoicesHeaderBinding {
  private final LinearLayout rootView;

  private OverdueInvoicesHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OverdueInvoicesHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OverdueInvoicesHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and it makes the inflater return
    // the new root instead of the parent. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.overdue_invoices_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverdueInvoicesHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OverdueInvoicesHeaderBinding((LinearLayout) rootView);
  }

}
