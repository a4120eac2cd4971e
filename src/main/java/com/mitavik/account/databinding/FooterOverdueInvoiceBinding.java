/*
 * Wraps the footer_overdue_invoice layout. bind requires its total amount TextView and throws if
 * it is missing.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * Footer binding whose only content field is totalAmountValue. rootLayout covers the whole footer.
 */
public final class FooterOverdueInvoiceBinding {
  public final ConstraintLayout rootLayout;

  public final TextView totalAmountValue;

  public FooterOverdueInvoiceBinding(ConstraintLayout rootLayout,
      TextView totalAmountValue) {
    this.rootLayout = rootLayout;
    this.totalAmountValue = totalAmountValue;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FooterOverdueInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterOverdueInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the root detached and returns it for bind. The addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_overdue_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterOverdueInvoiceBinding bind(View rootView) {
    int id;
    missingId: {
      // With total_amount_value absent, id still names it in the exception.
      id = R.id.total_amount_value;
      TextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FooterOverdueInvoiceBinding((ConstraintLayout) rootView,
          totalAmountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
