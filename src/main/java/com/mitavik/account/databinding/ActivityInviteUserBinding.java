/*
 * Binds the invite-user form layout, exposing the toolbar, scrolling content, text fields for
 * first name, last name, email and mobile number, a country-code dropdown group, a fee label,
 * invite and delete buttons and a loading overlay. inflate builds the view tree and passes its
 * root to bind. bind resolves each view in a fixed order and returns a complete binding, or throws
 * naming the first id that is absent. Each TextInputLayout is also exposed under a second field
 * name, and both names refer to one view.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityInviteUserBinding {
  private final FrameLayout rootView;

  /**
   * Binding of the included toolbar layout rather than the toolbar view itself.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final ScrollView content;

  public final TextInputLayout firstNameTextInputLayout;

  public final TextInputEditText firstNameEditText;

  /**
   * Alias of firstNameTextInputLayout. lastNameInputLayout, emailInputLayout and
   * mobileNationalNumberInputLayout likewise share a view with their matching ...TextInputLayout
   * fields, so setting an error or hint through either name acts on one view.
   */
  public final TextInputLayout firstNameInputLayout;

  public final TextInputLayout lastNameTextInputLayout;

  public final TextInputEditText lastNameEditText;

  public final TextInputLayout lastNameInputLayout;

  public final TextInputLayout emailTextInputLayout;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInputLayout;

  public final LinearLayout countrySpinnerGroup;

  /**
   * Found under the country_code_spinner id but typed as a TextInputLayout. The selectable list
   * itself is the MaterialAutoCompleteTextView below.
   */
  public final TextInputLayout countryCodeSpinner;

  public final MaterialAutoCompleteTextView countryCodeSpinnerDropdown;

  public final TextInputLayout mobileNationalNumberTextInputLayout;

  public final TextInputEditText mobileNationalNumberEditText;

  public final TextInputLayout mobileNationalNumberInputLayout;

  public final TextView userFee;

  public final ProgressButton inviteUserButton;

  public final ProgressButton deleteUserButton;

  /**
   * Binding of the included progress overlay found under the loading_layout id.
   */
  public final ProgressOverlayBinding loadingLayout;

  /**
   * Receives each distinct view once. The four alias fields are filled from the same
   * TextInputLayout arguments as their counterparts.
   */
  private ActivityInviteUserBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ScrollView content, TextInputLayout firstNameTextInputLayout, TextInputEditText firstNameEditText, TextInputLayout lastNameTextInputLayout, TextInputEditText lastNameEditText, TextInputLayout emailTextInputLayout, TextInputEditText emailEditText, LinearLayout countrySpinnerGroup, TextInputLayout countryCodeSpinner, MaterialAutoCompleteTextView countryCodeSpinnerDropdown, TextInputLayout mobileNationalNumberTextInputLayout, TextInputEditText mobileNationalNumberEditText, TextView userFee, ProgressButton inviteUserButton, ProgressButton deleteUserButton, ProgressOverlayBinding loadingLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.content = content;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameTextInputLayout;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameTextInputLayout;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailTextInputLayout;
    this.countrySpinnerGroup = countrySpinnerGroup;
    this.countryCodeSpinner = countryCodeSpinner;
    this.countryCodeSpinnerDropdown = countryCodeSpinnerDropdown;
    this.mobileNationalNumberTextInputLayout = mobileNationalNumberTextInputLayout;
    this.mobileNationalNumberEditText = mobileNationalNumberEditText;
    this.mobileNationalNumberInputLayout = mobileNationalNumberTextInputLayout;
    this.userFee = userFee;
    this.inviteUserButton = inviteUserButton;
    this.deleteUserButton = deleteUserButton;
    this.loadingLayout = loadingLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteUserBinding inflate(LayoutInflater inflater) {
    // Overload for callers without a parent: no layout parameters are taken from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached leaves attaching to the addView call below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteUserBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so a break exits with id pointing at the missing view. If
    // first_name_edit_text exists but last_name_text_input_layout does not, the exception names
    // last_name_text_input_layout and no later field, button or overlay is searched.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is bound as its own layout before the form views are searched.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.country_spinner_group;
      LinearLayout countrySpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerGroup == null) {
        break missingId;
      }

      id = R.id.country_code_spinner;
      TextInputLayout countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.country_code_spinner_dropdown;
      // The generic lookup result is assigned as MaterialAutoCompleteTextView, so a view of
      // another class under this id would fail with a ClassCastException at this assignment.
      MaterialAutoCompleteTextView countryCodeSpinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinnerDropdown == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_text_input_layout;
      TextInputLayout mobileNationalNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_edit_text;
      TextInputEditText mobileNationalNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberEditText == null) {
        break missingId;
      }

      id = R.id.user_fee;
      TextView userFee = ViewBindings.findChildViewById(rootView, id);
      if (userFee == null) {
        break missingId;
      }

      id = R.id.invite_user_button;
      ProgressButton inviteUserButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserButton == null) {
        break missingId;
      }

      id = R.id.delete_user_button;
      ProgressButton deleteUserButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserButton == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The loading overlay include is wrapped in its own binding, the last lookup before
      // construction.
      ProgressOverlayBinding binding_loadingLayout = ProgressOverlayBinding.bind(loadingLayout);
      // The cast requires the layout root to be a FrameLayout.
      return new ActivityInviteUserBinding((FrameLayout) rootView, binding_toolbarLayout, content, firstNameTextInputLayout, firstNameEditText, lastNameTextInputLayout, lastNameEditText, emailTextInputLayout, emailEditText, countrySpinnerGroup, countryCodeSpinner, countryCodeSpinnerDropdown, mobileNationalNumberTextInputLayout, mobileNationalNumberEditText, userFee, inviteUserButton, deleteUserButton, binding_loadingLayout);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
