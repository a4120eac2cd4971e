/*
 * Exposes the views of the activity_onboarding_forgot_password layout as typed public fields, so a
 * screen can read the reset entry, check the box state and drive the send button. The inflate
 * overloads build the view tree and hand it to bind. bind resolves eight required children in a
 * fixed order, wraps the toolbar and header includes in their own binding classes, and throws
 * naming the first ID that is not found. resetInfoInput is a second name for resetInfoEditText.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingForgotPasswordBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final TextView onboardingForgotPasswordSubtitle;

  public final TextInputLayout resetInfoInputLayout;

  public final TextInputEditText resetInfoEditText;

  /**
   * Not a separate view: the constructor assigns it the same TextInputEditText as
   * resetInfoEditText, so text set or read through either name is the same.
   */
  public final TextInputEditText resetInfoInput;

  public final CheckBox galraRexCheckBox;

  public final TextView galraRexCheckBoxTitle;

  public final ProgressButton sendButton;

  /**
   * Private, and bind calls it only after each looked-up view has passed its null check.
   */
  private ActivityOnboardingForgotPasswordBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, TextView onboardingForgotPasswordSubtitle, TextInputLayout resetInfoInputLayout, TextInputEditText resetInfoEditText, CheckBox galraRexCheckBox, TextView galraRexCheckBoxTitle, ProgressButton sendButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.onboardingForgotPasswordSubtitle = onboardingForgotPasswordSubtitle;
    this.resetInfoInputLayout = resetInfoInputLayout;
    this.resetInfoEditText = resetInfoEditText;
    this.resetInfoInput = resetInfoEditText;
    this.galraRexCheckBox = galraRexCheckBox;
    this.galraRexCheckBoxTitle = galraRexCheckBoxTitle;
    this.sendButton = sendButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so bind receives
    // the layout root itself. Passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_onboarding_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingForgotPasswordBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so after any break id names the view that was missing.
    // For example, a layout lacking the send button reaches the error path with id equal to
    // R.id.send_button.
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

      id = R.id.onboarding_forgot_password_subtitle;
      TextView onboardingForgotPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingForgotPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.reset_info_input_layout;
      TextInputLayout resetInfoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetInfoInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_info_edit_text;
      TextInputEditText resetInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetInfoEditText == null) {
        break missingId;
      }

      id = R.id.galra_rex_check_box;
      // The generic return is cast on assignment, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      CheckBox galraRexCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (galraRexCheckBox == null) {
        break missingId;
      }

      id = R.id.galra_rex_check_box_title;
      TextView galraRexCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (galraRexCheckBoxTitle == null) {
        break missingId;
      }

      id = R.id.send_button;
      ProgressButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout to match the rootView field, so a root of a different
      // class fails here.
      return new ActivityOnboardingForgotPasswordBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, onboardingForgotPasswordSubtitle, resetInfoInputLayout, resetInfoEditText, galraRexCheckBox, galraRexCheckBoxTitle, sendButton);
    }
    // getResourceName maps the int ID back to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
