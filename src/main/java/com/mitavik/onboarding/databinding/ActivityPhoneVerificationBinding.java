/*
 * Wraps the phone-verification layout, whose root is a LinearLayout, and exposes its required
 * child views as final fields. A caller either calls inflate, which builds the view tree and
 * passes it to bind, or calls bind on a tree it already has. bind looks up each id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * The toolbar container is wrapped in its own LayoutToolbarBinding instead of being kept as a raw
 * view. Two pairs of fields each point at a single widget, so either name of a pair reaches the
 * same view.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.CodeVerificationView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityPhoneVerificationBinding {
  /**
   * Returned by getRoot; the activity hands this view to setContentView or adds it to a parent.
   */
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final TextView verificationCodeDescription;

  public final CodeVerificationView codeVerificationView;

  public final TextView requestNewCodeLabel;

  public final TextView requestNewCodeCountdown;

  /**
   * Holds the same CodeVerificationView as codeVerificationView, because the constructor fills
   * both fields from one argument.
   */
  public final CodeVerificationView verificationCodeInput;

  public final ProgressButton continueButton;

  /**
   * Points at the same ProgressButton as continueButton, so a listener or enabled state set
   * through either name changes the one button.
   */
  public final ProgressButton verifyButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPhoneVerificationBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, TextView verificationCodeDescription, CodeVerificationView codeVerificationView, TextView requestNewCodeLabel, TextView requestNewCodeCountdown, ProgressButton continueButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.verificationCodeDescription = verificationCodeDescription;
    this.codeVerificationView = codeVerificationView;
    this.requestNewCodeLabel = requestNewCodeLabel;
    this.requestNewCodeCountdown = requestNewCodeCountdown;
    this.verificationCodeInput = codeVerificationView;
    this.continueButton = continueButton;
    this.verifyButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only to build layout params, and
   * attaching is a separate addView call. When attachToParent is true, parent must therefore be
   * non-null, or addView throws.
   */
  public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block turns each failed lookup into one shared error path. id is set before every
   * search, so after a break it still holds the id that was not found.
   */
  public static ActivityPhoneVerificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.verification_code_description;
      TextView verificationCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDescription == null) {
        break missingId;
      }

      id = R.id.code_verification_view;
      CodeVerificationView codeVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationView == null) {
        break missingId;
      }

      id = R.id.request_new_code_label;
      TextView requestNewCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeLabel == null) {
        break missingId;
      }

      id = R.id.request_new_code_countdown;
      TextView requestNewCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeCountdown == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      return new ActivityPhoneVerificationBinding((LinearLayout) rootView, binding_toolbarLayout, verificationCodeDescription, codeVerificationView, requestNewCodeLabel, requestNewCodeCountdown, continueButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
