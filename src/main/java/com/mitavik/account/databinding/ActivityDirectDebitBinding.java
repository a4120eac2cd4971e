/*
 * Gives typed access to the direct debit form: an IBAN input, an account holder input, a submit
 * ProgressButton and a nested toolbar binding. bind resolves them in the order toolbar, IBAN,
 * holder, submit, and throws naming the first absent ID. The constructor stores each view twice,
 * under its own name and under an alias, so code using either name works on one widget.
 */
package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.payments.IBANInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ActivityDirectDebitBinding {
  public final ConstraintLayout rootLayout;
  /**
   * directDebitIbanTextInputLayout, directDebitNameEditText and actionButton are never looked up
   * on their own. They are filled from ibanInput, accountHolderInput and submitButton. So, despite
   * its name, directDebitIbanTextInputLayout holds the IBANInputEditText.
   */
  public final IBANInputEditText directDebitIbanTextInputLayout;
  public final TextInputEditText directDebitNameEditText;
  public final ProgressButton actionButton;
  public final TextInputEditText accountHolderInput;

  public final IBANInputEditText ibanInput;

  public final ProgressButton submitButton;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Parameters run submit button, IBAN input, holder input, toolbarLayout. This differs from field
   * order, so call sites must follow this list.
   */
  public ActivityDirectDebitBinding(ConstraintLayout rootLayout,
      ProgressButton submitButton, IBANInputEditText ibanInput,
      TextInputEditText accountHolderInput, LayoutToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.ibanInput = ibanInput;
    this.accountHolderInput = accountHolderInput;
    this.toolbarLayout = toolbarLayout;
    // The aliases are copied from the parameters, so each pair holds the same reference. Text or
    // listeners set through one name show through the other.
    this.directDebitIbanTextInputLayout = ibanInput;
    this.directDebitNameEditText = accountHolderInput;
    this.actionButton = submitButton;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityDirectDebitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDirectDebitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the new root itself, the view bind expects.
    View root = inflater.inflate(R.layout.activity_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDirectDebitBinding bind(View rootView) {
    int id;
    missingId: {
      // If iban_input and submit_button are both absent, the message names iban_input, because it
      // is checked earlier. A missing toolbar_layout is reported before either.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.iban_input;
      IBANInputEditText ibanInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanInput == null) {
        break missingId;
      }

      id = R.id.account_holder_input;
      TextInputEditText accountHolderInput = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The nested toolbar binding is passed, not the toolbar View found first.
      return new ActivityDirectDebitBinding((ConstraintLayout) rootView,
          submitButton,
          ibanInput,
          accountHolderInput,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
