/*
 * Inflates item_invoice, or binds a view already inflated from it, and exposes three text views
 * and a plain View under a LinearLayout root. Both inflate overloads end in bind, which either
 * supplies all four views or throws an exception naming the missing id.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemInvoiceBinding {
  private final LinearLayout rootView;

  public final TextView invoiceTitle;

  public final TextView invoiceSubtitle;

  public final TextView invoiceAmount;

  /**
   * Declared as a plain View, so any widget type carrying the divider id satisfies the lookup.
   */
  public final View divider;

  private ItemInvoiceBinding(LinearLayout rootView, TextView invoiceTitle, TextView invoiceSubtitle, TextView invoiceAmount, View divider) {
    this.rootView = rootView;
    this.invoiceTitle = invoiceTitle;
    this.invoiceSubtitle = invoiceSubtitle;
    this.invoiceAmount = invoiceAmount;
    this.divider = divider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind receives the LinearLayout root, not the parent.
    // Attaching, if requested, follows with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInvoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.invoice_title;
      TextView invoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.invoice_subtitle;
      TextView invoiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubtitle == null) {
        break missingId;
      }

      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      // Last lookup; if it fails, the exception names the divider id because id was just set to
      // it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new ItemInvoiceBinding((LinearLayout) rootView, invoiceTitle, invoiceSubtitle, invoiceAmount, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
