/*
 * Binds the activity_onboarding_reset_password layout to typed fields so a screen can show two
 * name texts, take a new password, update four AppCompatTextView validation labels and handle the
 * continue button. bind resolves eleven required children in order, wraps the toolbar and header
 * includes in their own binding classes, and throws naming the first missing ID. userNameText,
 * fullNameText and resetPasswordButton each hold the same object as another field.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingResetPasswordBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final TextView resetPasswordUserNameText;

  public final TextView resetPasswordFullNameText;

  public final TextInputLayout resetPasswordTextInputLayout;

  public final TextInputEditText resetPasswordEditText;

  /**
   * The four validation fields are AppCompatTextView, so bind's generic lookups cast to that
   * class. A view under these IDs that is not an AppCompatTextView throws ClassCastException.
   */
  public final AppCompatTextView validationCorrectLength;

  public final AppCompatTextView validationUpperCase;

  public final AppCompatTextView validationLowerCase;

  public final AppCompatTextView validationNumber;

  /**
   * Same TextView as resetPasswordUserNameText; the constructor has no parameter of its own for
   * it.
   */
  public final TextView userNameText;

  /**
   * Same TextView as resetPasswordFullNameText.
   */
  public final TextView fullNameText;

  public final ProgressButton continueButton;

  /**
   * Same ProgressButton as continueButton, so any state set through one name is visible through
   * the other.
   */
  public final ProgressButton resetPasswordButton;

  /**
   * Eleven view arguments fill fourteen public fields. The three extra fields are filled from
   * existing arguments, not from lookups of their own.
   */
  private ActivityOnboardingResetPasswordBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, TextView resetPasswordUserNameText, TextView resetPasswordFullNameText, TextInputLayout resetPasswordTextInputLayout, TextInputEditText resetPasswordEditText, AppCompatTextView validationCorrectLength, AppCompatTextView validationUpperCase, AppCompatTextView validationLowerCase, AppCompatTextView validationNumber, ProgressButton continueButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.resetPasswordUserNameText = resetPasswordUserNameText;
    this.resetPasswordFullNameText = resetPasswordFullNameText;
    this.resetPasswordTextInputLayout = resetPasswordTextInputLayout;
    this.resetPasswordEditText = resetPasswordEditText;
    this.validationCorrectLength = validationCorrectLength;
    this.validationUpperCase = validationUpperCase;
    this.validationLowerCase = validationLowerCase;
    this.validationNumber = validationNumber;
    this.userNameText = resetPasswordUserNameText;
    this.fullNameText = resetPasswordFullNameText;
    this.continueButton = continueButton;
    this.resetPasswordButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingResetPasswordBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment happens through addView, so
    // the inflater returns the layout root that bind needs. A true flag requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_onboarding_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingResetPasswordBinding bind(View rootView) {
    int id;
    // The first failed lookup leaves this block with id naming it. For example, a layout that has
    // validation_upper_case but lacks validation_lower_case exits with id set to
    // R.id.validation_lower_case, and the remaining lookups are skipped.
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
      // The header include is bound only after its null check passed, so
      // OnboardingHeaderBinding.bind never receives null from here.
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.reset_password_user_name_text;
      TextView resetPasswordUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordUserNameText == null) {
        break missingId;
      }

      id = R.id.reset_password_full_name_text;
      TextView resetPasswordFullNameText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFullNameText == null) {
        break missingId;
      }

      id = R.id.reset_password_text_input_layout;
      TextInputLayout resetPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_edit_text;
      TextInputEditText resetPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEditText == null) {
        break missingId;
      }

      id = R.id.validation_correct_length;
      AppCompatTextView validationCorrectLength = ViewBindings.findChildViewById(rootView, id);
      if (validationCorrectLength == null) {
        break missingId;
      }

      id = R.id.validation_upper_case;
      AppCompatTextView validationUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (validationUpperCase == null) {
        break missingId;
      }

      id = R.id.validation_lower_case;
      AppCompatTextView validationLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (validationLowerCase == null) {
        break missingId;
      }

      id = R.id.validation_number;
      AppCompatTextView validationNumber = ViewBindings.findChildViewById(rootView, id);
      if (validationNumber == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Casts the root to LinearLayout to match the field; other root classes throw
      // ClassCastException.
      return new ActivityOnboardingResetPasswordBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, resetPasswordUserNameText, resetPasswordFullNameText, resetPasswordTextInputLayout, resetPasswordEditText, validationCorrectLength, validationUpperCase, validationLowerCase, validationNumber, continueButton);
    }
    // Reached only through a break; resolves the failed ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
