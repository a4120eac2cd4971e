/*
 * Gives the login screen typed references to its views, including a nested binding for the
 * included toolbar. Instances come only from bind, because the constructor is private. inflate
 * builds R.layout.activity_authentication_login and passes its root to bind. bind looks up each
 * required ID in order and throws a NullPointerException naming the first one that is missing.
 * inputLayout is a second name for the email container, not a separate view.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.onboarding.R;
import com.mitavik.onboarding.ui.widget.countryselection.CountrySelectionView;

public final class ActivityAuthenticationLoginBinding {
  /**
   * Set in the constructor to the same object as authenticationLoginEmailContainer, so changes
   * made through either name affect one TextInputLayout.
   */
  public final TextInputLayout inputLayout;
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. It is found by ID like any other view and must exist in the layout.
   */
  public final Group countrySelectorGroup;

  /**
   * Held as its own binding over the included toolbar subtree rather than as a plain view.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final CountrySelectionView authenticationLoginCountrySelector;

  public final SwitchCompat authenticationLoginClientTypeSwitch;

  public final TextInputLayout authenticationLoginEmailContainer;

  public final TextInputEditText authenticationLoginEmail;

  public final TextInputLayout authenticationLoginPasswordContainer;

  public final TextInputEditText authenticationLoginPassword;

  public final TextView authenticationForgotPasswordLabel;

  public final MaterialButton authenticationLoginButton;

  public final ProgressBar authenticationLoginProgressIndicator;

  public final MaterialButton signUpButton;

  /**
   * Takes thirteen arguments. inputLayout has no parameter of its own and is derived from the
   * email container.
   */
  private ActivityAuthenticationLoginBinding(ConstraintLayout rootView, Group countrySelectorGroup, LayoutToolbarBinding toolbarLayout, CountrySelectionView authenticationLoginCountrySelector, SwitchCompat authenticationLoginClientTypeSwitch, TextInputLayout authenticationLoginEmailContainer, TextInputEditText authenticationLoginEmail, TextInputLayout authenticationLoginPasswordContainer, TextInputEditText authenticationLoginPassword, TextView authenticationForgotPasswordLabel, MaterialButton authenticationLoginButton, ProgressBar authenticationLoginProgressIndicator, MaterialButton signUpButton) {
    this.rootView = rootView;
    this.countrySelectorGroup = countrySelectorGroup;
    this.toolbarLayout = toolbarLayout;
    this.authenticationLoginCountrySelector = authenticationLoginCountrySelector;
    this.authenticationLoginClientTypeSwitch = authenticationLoginClientTypeSwitch;
    this.authenticationLoginEmailContainer = authenticationLoginEmailContainer;
    this.authenticationLoginEmail = authenticationLoginEmail;
    this.authenticationLoginPasswordContainer = authenticationLoginPasswordContainer;
    this.authenticationLoginPassword = authenticationLoginPassword;
    this.authenticationForgotPasswordLabel = authenticationForgotPasswordLabel;
    this.authenticationLoginButton = authenticationLoginButton;
    this.authenticationLoginProgressIndicator = authenticationLoginProgressIndicator;
    this.signUpButton = signUpButton;
    // Shares the email container reference, so the two fields never differ.
    this.inputLayout = authenticationLoginEmailContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAuthenticationLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthenticationLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which bind requires.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_authentication_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthenticationLoginBinding bind(View rootView) {
    // Keeps the last ID tried, which the error message reports after a break.
    int id;
    missingId: {
      id = R.id.country_selector_group;
      Group countrySelectorGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because the toolbar's children are bound through its own binding
      // class below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the remaining IDs are checked, so any exception from the toolbar's bind
      // propagates from here first.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.authentication_login_country_selector;
      CountrySelectionView authenticationLoginCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginCountrySelector == null) {
        break missingId;
      }

      id = R.id.authentication_login_client_type_switch;
      SwitchCompat authenticationLoginClientTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginClientTypeSwitch == null) {
        break missingId;
      }

      id = R.id.authentication_login_email_container;
      TextInputLayout authenticationLoginEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginEmailContainer == null) {
        break missingId;
      }

      id = R.id.authentication_login_email;
      TextInputEditText authenticationLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginEmail == null) {
        break missingId;
      }

      id = R.id.authentication_login_password_container;
      TextInputLayout authenticationLoginPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginPasswordContainer == null) {
        break missingId;
      }

      id = R.id.authentication_login_password;
      TextInputEditText authenticationLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginPassword == null) {
        break missingId;
      }

      id = R.id.authentication_forgot_password_label;
      TextView authenticationForgotPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (authenticationForgotPasswordLabel == null) {
        break missingId;
      }

      id = R.id.authentication_login_button;
      MaterialButton authenticationLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginButton == null) {
        break missingId;
      }

      id = R.id.authentication_login_progress_indicator;
      ProgressBar authenticationLoginProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLoginProgressIndicator == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout, so the layout's top element must be one.
      return new ActivityAuthenticationLoginBinding((ConstraintLayout) rootView, countrySelectorGroup, binding_toolbarLayout, authenticationLoginCountrySelector, authenticationLoginClientTypeSwitch, authenticationLoginEmailContainer, authenticationLoginEmail, authenticationLoginPasswordContainer, authenticationLoginPassword, authenticationForgotPasswordLabel, authenticationLoginButton, authenticationLoginProgressIndicator, signUpButton);
    }
    // Reached only through a break; id then names the first missing view, for example the email
    // field if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
