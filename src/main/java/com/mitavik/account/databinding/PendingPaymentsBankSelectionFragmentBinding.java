/*
 * Wraps the bank-selection fragment layout and exposes its title text, list, confirm button and
 * cancel label as typed fields. inflate builds the view tree and hands the root to bind. bind
 * checks each required child in turn and throws on the first one missing, naming its resource. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class PendingPaymentsBankSelectionFragmentBinding {
  /**
   * Holds the same button object as confirmButton, since the constructor fills both fields from
   * one argument.
   */
  public final MaterialButton continueButton;
  public final TextView cancelLabel;
  public final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public PendingPaymentsBankSelectionFragmentBinding(ConstraintLayout rootView,
      TextView titleText, MaterialButton confirmButton, RecyclerView recyclerView,
      TextView cancelLabel) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.continueButton = confirmButton;
    this.cancelLabel = cancelLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PendingPaymentsBankSelectionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingPaymentsBankSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the inflated root instead of the parent. The root is added to
    // parent manually below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pending_payments_bank_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingPaymentsBankSelectionFragmentBinding bind(View rootView) {
    int id;
    // Lookups run title, list, confirm, cancel. A break leaves id set to the view that was not
    // found, which the code after the block turns into the error message. When several views are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_label;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }
      return new PendingPaymentsBankSelectionFragmentBinding((ConstraintLayout) rootView,
          titleText,
          confirmButton,
          recyclerView,
          cancelLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
