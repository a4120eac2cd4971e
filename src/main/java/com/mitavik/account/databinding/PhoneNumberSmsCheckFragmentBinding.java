/*
 * Binds phone_number_sms_check_fragment the same way. inflate creates the tree, bind finds seven
 * required views by ID, and the constructor stores them on public fields beside the
 * ConstraintLayout root. Two views are each reachable under two field names, so the code input and
 * the done button can be used through either one. If any view is missing, bind throws with the
 * resource name of the first one not found.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.CodeVerificationView;

public final class PhoneNumberSmsCheckFragmentBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final TextView subtitle;

  public final CodeVerificationView codeVerificationView;

  public final CodeVerificationView smsCodeInput;

  public final TextView requestNewCodeLabel;

  public final TextView requestNewCodeCountdown;

  public final MaterialButton doneButton;

  public final MaterialButton submitButton;

  /**
   * Seven views come in, but nine fields are filled. smsCodeInput holds the same
   * CodeVerificationView as codeVerificationView, and submitButton the same MaterialButton as
   * doneButton, so a change made through one name shows through the other.
   */
  public PhoneNumberSmsCheckFragmentBinding(ConstraintLayout rootView, ImageView backButton, ImageView closeButton, TextView subtitle, CodeVerificationView codeVerificationView, TextView requestNewCodeLabel, TextView requestNewCodeCountdown, MaterialButton doneButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.subtitle = subtitle;
    this.codeVerificationView = codeVerificationView;
    this.smsCodeInput = codeVerificationView;
    this.requestNewCodeLabel = requestNewCodeLabel;
    this.requestNewCodeCountdown = requestNewCodeCountdown;
    this.doneButton = doneButton;
    this.submitButton = doneButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PhoneNumberSmsCheckFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhoneNumberSmsCheckFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind rather than the
    // parent. Attaching happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_number_sms_check_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneNumberSmsCheckFragmentBinding bind(View rootView) {
    int id;
    // Every step sets id before its lookup, so after a break the message names exactly the view
    // that was missing. The order is back button, close button, subtitle, code input, label,
    // countdown, done button. The first absent view wins: if both subtitle and done button are
    // missing, the error names R.id.subtitle.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.code_verification_view;
      // A view with this ID but another class fails here with ClassCastException rather than being
      // reported as missing.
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

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      return new PhoneNumberSmsCheckFragmentBinding((ConstraintLayout) rootView, backButton, closeButton, subtitle, codeVerificationView, requestNewCodeLabel, requestNewCodeCountdown, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
