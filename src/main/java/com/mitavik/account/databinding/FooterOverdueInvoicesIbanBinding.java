/*
 * Wraps the footer_overdue_invoices_iban layout: three TextViews for the IBAN, the holder and an
 * info text under a ConstraintLayout root. bind finds the IBAN first, then the holder and the info
 * text, and throws naming the first missing ID.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class FooterOverdueInvoicesIbanBinding {
  public final ConstraintLayout rootLayout;

  public final TextView holderValue;

  public final TextView ibanValue;

  public final TextView infoText;

  /**
   * All three parameters are TextView, so swapping holderValue and ibanValue compiles and shows
   * each value in the other's place. bind passes the holder first.
   */
  public FooterOverdueInvoicesIbanBinding(ConstraintLayout rootLayout,
      TextView holderValue, TextView ibanValue,
      TextView infoText) {
    this.rootLayout = rootLayout;
    this.holderValue = holderValue;
    this.ibanValue = ibanValue;
    this.infoText = infoText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FooterOverdueInvoicesIbanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterOverdueInvoicesIbanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the root itself for bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.footer_overdue_invoices_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterOverdueInvoicesIbanBinding bind(View rootView) {
    int id;
    missingId: {
      // If iban_value and info_text are both absent, the message names iban_value.
      id = R.id.iban_value;
      TextView ibanValue = ViewBindings.findChildViewById(rootView, id);
      if (ibanValue == null) {
        break missingId;
      }

      id = R.id.holder_value;
      TextView holderValue = ViewBindings.findChildViewById(rootView, id);
      if (holderValue == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      // The argument order is holder, IBAN, info, not the lookup order.
      return new FooterOverdueInvoicesIbanBinding((ConstraintLayout) rootView,
          holderValue,
          ibanValue,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
