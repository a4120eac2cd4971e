/*
 * Binds the sign-up row, a ConstraintLayout holding a sign-up button and a login button. Both
 * inflate overloads end in bind, which looks up the sign-up button first and then the login
 * button. It throws with the resource name of the first one missing.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountSignUpBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accountSignUpButton;

  @NonNull
  public final MaterialButton accountLoginButton;

  /**
   * Both buttons are MaterialButton, so passing them in swapped order compiles and binds each
   * field to the other button.
   */
  public ItemAccountSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accountSignUpButton, @NonNull MaterialButton accountLoginButton) {
    this.rootView = rootView;
    this.accountSignUpButton = accountSignUpButton;
    this.accountLoginButton = accountLoginButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAccountSignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and does not attach the view.
    // Attaching, when asked, is done by addView, so bind always receives the new root itself.
    View root = inflater.inflate(R.layout.item_account_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountSignUpBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.account_sign_up_button;
      MaterialButton accountSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSignUpButton == null) {
        break missingId;
      }

      id = R.id.account_login_button;
      MaterialButton accountLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginButton == null) {
        break missingId;
      }
      // The root cast runs last, so a wrong root type only shows up after both buttons are found.
      return new ItemAccountSignUpBinding((ConstraintLayout) rootView,
          accountSignUpButton,
          accountLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
