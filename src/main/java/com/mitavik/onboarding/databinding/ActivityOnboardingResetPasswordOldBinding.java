/*
 * Binds the activity_onboarding_reset_password_old layout to typed fields for a screen with two
 * name texts and an icon, a password field and a confirmation field, and a continue button. Each
 * of the two fields sits inside its own TextInputLayout. bind checks ten required children in
 * order, wraps the toolbar and header includes in their binding classes, and throws with the
 * resource name of the first missing one. Every public field is filled from its own constructor
 * argument, so no two fields share a view.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingResetPasswordOldBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final TextView resetPasswordUserNameText;

  public final TextView resetPasswordFullNameText;

  public final ImageView userNameIcon;

  /**
   * Each password entry comes as a TextInputLayout and TextInputEditText pair: the layout is where
   * hints or errors around the field are set, and the edit text holds the typed value.
   */
  public final TextInputLayout resetPasswordTextInputLayout;

  public final TextInputEditText resetPasswordEditText;

  public final TextInputLayout resetPasswordConfirmTextInputLayout;

  public final TextInputEditText resetPasswordConfirmEditText;

  public final ProgressButton continueButton;

  /**
   * Each public field gets its own argument, in the same order bind looks the views up.
   */
  private ActivityOnboardingResetPasswordOldBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, TextView resetPasswordUserNameText, TextView resetPasswordFullNameText, ImageView userNameIcon, TextInputLayout resetPasswordTextInputLayout, TextInputEditText resetPasswordEditText, TextInputLayout resetPasswordConfirmTextInputLayout, TextInputEditText resetPasswordConfirmEditText, ProgressButton continueButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.resetPasswordUserNameText = resetPasswordUserNameText;
    this.resetPasswordFullNameText = resetPasswordFullNameText;
    this.userNameIcon = userNameIcon;
    this.resetPasswordTextInputLayout = resetPasswordTextInputLayout;
    this.resetPasswordEditText = resetPasswordEditText;
    this.resetPasswordConfirmTextInputLayout = resetPasswordConfirmTextInputLayout;
    this.resetPasswordConfirmEditText = resetPasswordConfirmEditText;
    this.continueButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingResetPasswordOldBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingResetPasswordOldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind. addView does
    // the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_reset_password_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingResetPasswordOldBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view. For example, if
    // reset_password_confirm_edit_text is missing, id is R.id.reset_password_confirm_edit_text,
    // and the continue_button lookup after it is not attempted.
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

      id = R.id.user_name_icon;
      // The generic lookup is cast to ImageView on assignment; a view of another class under this
      // ID throws ClassCastException.
      ImageView userNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNameIcon == null) {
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

      id = R.id.reset_password_confirm_text_input_layout;
      TextInputLayout resetPasswordConfirmTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirmTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_confirm_edit_text;
      TextInputEditText resetPasswordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new ActivityOnboardingResetPasswordOldBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, resetPasswordUserNameText, resetPasswordFullNameText, userNameIcon, resetPasswordTextInputLayout, resetPasswordEditText, resetPasswordConfirmTextInputLayout, resetPasswordConfirmEditText, continueButton);
    }
    // Converts the failed int ID into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
