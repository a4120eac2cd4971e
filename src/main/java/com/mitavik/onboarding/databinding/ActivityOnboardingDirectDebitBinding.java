/*
 * Gives a screen typed references to the views of the activity_onboarding_direct_debit layout, so
 * it can read the entered IBAN and name and react to its button. Both inflate overloads end in
 * bind, which finds each required child by ID, wraps the toolbar and header includes in their own
 * binding classes, and throws if any child is absent. Some public fields are second names for one
 * view object.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.payments.IBANInputEditText;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingDirectDebitBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final IBANInputEditText directDebitIbanTextInputLayout;

  public final TextInputEditText directDebitNameEditText;

  /**
   * Same IBANInputEditText instance as directDebitIbanTextInputLayout, filled from one constructor
   * argument, so either name reaches the one field.
   */
  public final IBANInputEditText accountInput;

  public final TextInputEditText accountHolderInput;

  public final ProgressButton continueButton;

  /**
   * Same ProgressButton as continueButton, so a listener set through either name lands on the one
   * button.
   */
  public final ProgressButton submitButton;

  private ActivityOnboardingDirectDebitBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, IBANInputEditText directDebitIbanTextInputLayout, TextInputEditText directDebitNameEditText, ProgressButton continueButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.directDebitIbanTextInputLayout = directDebitIbanTextInputLayout;
    this.directDebitNameEditText = directDebitNameEditText;
    this.accountInput = directDebitIbanTextInputLayout;
    this.accountHolderInput = directDebitNameEditText;
    this.continueButton = continueButton;
    this.submitButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingDirectDebitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingDirectDebitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The view is then added by hand, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_onboarding_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingDirectDebitBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path while id still holds that
    // lookup's ID. For example, if the toolbar is found but the header is not, id is left as
    // R.id.onboarding_header for the message below.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.direct_debit_iban_text_input_layout;
      // The generic result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException here instead of taking the missing-ID path.
      IBANInputEditText directDebitIbanTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (directDebitIbanTextInputLayout == null) {
        break missingId;
      }

      id = R.id.direct_debit_name_edit_text;
      TextInputEditText directDebitNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (directDebitNameEditText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      return new ActivityOnboardingDirectDebitBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, directDebitIbanTextInputLayout, directDebitNameEditText, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
