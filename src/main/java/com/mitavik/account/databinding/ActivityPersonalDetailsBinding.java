/*
 * Gives typed access to the personal details form. It holds name, alias, birth date, email,
 * invoice email, password, phone with country code, company and address inputs, plus buttons, two
 * ConstraintLayout Groups, a ViewFlipper, an error view and three nested bindings. inflate
 * produces the activity_personal_details tree, and bind resolves every child in one fixed pass,
 * throwing with the name of the first ID it cannot find. No child is optional: hiding a section at
 * run time does not affect bind, but removing any of these views from the layout makes it throw.
 */
package com.mitavik.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutProgressWithTextBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

/**
 * Binds the personal details screen. progressWithText and toolbarLayout are nested bindings, not views,
 * so their children are reached through them.
 */
public final class ActivityPersonalDetailsBinding {
  /**
   * aliasTextInputLayout has no matching edit text field. Its text is reached through the layout,
   * for example with getEditText.
   */
  public final TextInputLayout aliasTextInputLayout;
  public final TextInputLayout invoiceEmailTextInputLayout;
  public final TextInputEditText invoiceEmailEditText;
  /**
   * countrySpinnerGroup is typed as a plain View, so only View methods such as visibility are
   * available without a cast. It is not declared as a Group like companyInfoLl.
   */
  public final View countrySpinnerGroup;
  public final TextView mobileNumberInfoText;
  public final TextInputLayout companyNameTextInputLayout;
  public final TextInputEditText companyNameEditText;
  public final TextInputLayout registrationNumberTextInputLayout;
  public final TextInputEditText registrationNumberEditText;
  public final TextInputEditText streetEditText;
  public final TextInputEditText houseNumberEditText;
  public final Button deleteAccountButton;
  /**
   * progressView and progressWithText are nested bindings. ProgressOverlayBinding.bind and
   * LayoutProgressWithTextBinding.bind build them from the progress_view and progress_with_text
   * children.
   */
  public final ProgressOverlayBinding progressView;
  public final LayoutProgressWithTextBinding progressWithText;

  /**
   * emailInput pairs with emailTextInputLayout. Many inputs come as such a layout and edit text
   * pair, and each of the two is bound separately.
   */
  public final TextInputEditText emailInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  /**
   * Unlike passwordLayout, confirmPasswordLayout has no paired edit text field, so its input is
   * reached through the layout.
   */
  public final TextInputLayout confirmPasswordLayout;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Nothing in this class changes which child the flipper displays; the holder switches it.
   */
  public final ViewFlipper viewStateFlipper;

  public final TextInputEditText cityEditText;

  public final TextInputLayout cityTextInputLayout;

  public final TextInputLayout emailTextInputLayout;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameTextInputLayout;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout lastNameTextInputLayout;

  /**
   * The phone edit text is mobileNumberInput, while its layout is
   * mobileNationalNumberTextInputLayout. The names do not match, so renaming one ID does not point
   * to the other.
   */
  public final TextInputEditText mobileNumberInput;

  public final TextInputEditText postalCodeEditText;

  public final TextInputLayout postalCodeTextInputLayout;

  /**
   * companyInfoLl and invoiceAlertsGroup are ConstraintLayout Groups. Setting a Group's visibility
   * changes every view it references, not a single view.
   */
  public final Group invoiceAlertsGroup;

  public final TextView helperText;

  public final TextInputLayout streetTextInputLayout;

  public final TextInputLayout houseNumberTextInputLayout;

  /**
   * regionLayout also has no paired edit text field here.
   */
  public final TextInputLayout regionLayout;

  public final ConstraintLayout rootLayout;

  /**
   * okBtn and deleteAccountButton are plain Buttons, and no click handling is attached in this
   * class.
   */
  public final Button okBtn;

  public final Group companyInfoLl;

  /**
   * countryCodeSpinner is a TextInputLayout, not a Spinner. The selectable list is
   * countryCodeSpinnerDropdown, a MaterialAutoCompleteTextView that is bound separately.
   */
  public final TextInputLayout countryCodeSpinner;

  /**
   * errorView is the core ErrorView custom view and is required like every other child.
   */
  public final ErrorView errorView;

  public final TextInputLayout mobileNationalNumberTextInputLayout;

  public final TextInputLayout dateOfBirthLayout;

  public final View divider;

  public final MaterialAutoCompleteTextView countryCodeSpinnerDropdown;

  /**
   * contentSv is the ScrollView around the form content that bind requires.
   */
  public final ScrollView contentSv;

  /**
   * The parameter order follows neither the fields nor bind's lookups. Several neighbours share a
   * type: streetTextInputLayout, houseNumberTextInputLayout and regionLayout are all
   * TextInputLayout. A swap among them compiles and silently assigns the wrong view, so bind's
   * call at the end must match this list name for name.
   */
  public ActivityPersonalDetailsBinding(ConstraintLayout rootLayout,
      TextInputLayout firstNameTextInputLayout, TextInputEditText firstNameInput,
      TextInputLayout lastNameTextInputLayout, Group companyInfoLl,
      TextInputEditText lastNameInput, TextInputLayout emailTextInputLayout,
      ScrollView contentSv, TextInputLayout mobileNationalNumberTextInputLayout,
      MaterialAutoCompleteTextView countryCodeSpinnerDropdown, View divider,
      Button okBtn, TextInputLayout dateOfBirthLayout,
      ErrorView errorView, TextInputLayout postalCodeTextInputLayout,
      TextInputEditText postalCodeEditText, TextInputLayout cityTextInputLayout,
      Group invoiceAlertsGroup, TextInputEditText cityEditText,
      TextInputLayout streetTextInputLayout, TextInputLayout houseNumberTextInputLayout,
      TextInputLayout regionLayout, TextView helperText,
      TextInputEditText mobileNumberInput,
      TextInputLayout countryCodeSpinner, LayoutProgressWithTextBinding progressWithText,
      TextInputEditText emailInput, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextInputLayout confirmPasswordLayout,
      LayoutToolbarBinding toolbarLayout, ViewFlipper viewStateFlipper,
      TextInputLayout aliasTextInputLayout,
      TextInputLayout invoiceEmailTextInputLayout,
      TextInputEditText invoiceEmailEditText,
      View countrySpinnerGroup,
      TextView mobileNumberInfoText,
      TextInputLayout companyNameTextInputLayout,
      TextInputEditText companyNameEditText,
      TextInputLayout registrationNumberTextInputLayout,
      TextInputEditText registrationNumberEditText,
      TextInputEditText streetEditText,
      TextInputEditText houseNumberEditText,
      Button deleteAccountButton,
      ProgressOverlayBinding progressView) {
    // Each field takes its own parameter. Unlike the direct debit and edit favorite bindings, this
    // class keeps no aliases.
    this.rootLayout = rootLayout;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.companyInfoLl = companyInfoLl;
    this.lastNameInput = lastNameInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.contentSv = contentSv;
    this.mobileNationalNumberTextInputLayout = mobileNationalNumberTextInputLayout;
    this.countryCodeSpinnerDropdown = countryCodeSpinnerDropdown;
    this.divider = divider;
    this.okBtn = okBtn;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.errorView = errorView;
    this.postalCodeTextInputLayout = postalCodeTextInputLayout;
    this.postalCodeEditText = postalCodeEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.invoiceAlertsGroup = invoiceAlertsGroup;
    this.cityEditText = cityEditText;
    this.streetTextInputLayout = streetTextInputLayout;
    this.houseNumberTextInputLayout = houseNumberTextInputLayout;
    this.regionLayout = regionLayout;
    this.helperText = helperText;
    this.mobileNumberInput = mobileNumberInput;
    this.countryCodeSpinner = countryCodeSpinner;
    this.progressWithText = progressWithText;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewStateFlipper = viewStateFlipper;
    this.aliasTextInputLayout = aliasTextInputLayout;
    this.invoiceEmailTextInputLayout = invoiceEmailTextInputLayout;
    this.invoiceEmailEditText = invoiceEmailEditText;
    this.countrySpinnerGroup = countrySpinnerGroup;
    this.mobileNumberInfoText = mobileNumberInfoText;
    this.companyNameTextInputLayout = companyNameTextInputLayout;
    this.companyNameEditText = companyNameEditText;
    this.registrationNumberTextInputLayout = registrationNumberTextInputLayout;
    this.registrationNumberEditText = registrationNumberEditText;
    this.streetEditText = streetEditText;
    this.houseNumberEditText = houseNumberEditText;
    this.deleteAccountButton = deleteAccountButton;
    this.progressView = progressView;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityPersonalDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself for bind. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonalDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups begin with the two Groups. With company_info_ll and ok_btn both absent, the
      // message names company_info_ll because it is checked first.
      id = R.id.company_info_ll;
      Group companyInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLl == null) {
        break missingId;
      }

      id = R.id.invoice_alerts_group;
      Group invoiceAlertsGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAlertsGroup == null) {
        break missingId;
      }

      // The toolbar nested binding is built before the form fields. LayoutToolbarBinding.bind has
      // already run even when a later field is missing and bind then throws.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // view_state_flipper and content_sv are both checked before any form field.
      id = R.id.view_state_flipper;
      ViewFlipper viewStateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewStateFlipper == null) {
        break missingId;
      }

      id = R.id.content_sv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // Each typed assignment casts the view it finds. A view with this ID but another class
      // throws ClassCastException instead of breaking to the missing-ID message.
      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      // alias_text_input_layout is looked up without an edit text partner.
      id = R.id.alias_text_input_layout;
      TextInputLayout aliasTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliasTextInputLayout == null) {
        break missingId;
      }

      id = R.id.date_of_birth_layout;
      TextInputLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.invoice_email_text_input_layout;
      TextInputLayout invoiceEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoice_email_edit_text;
      TextInputEditText invoiceEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmailEditText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // country_spinner_group is fetched as a plain View, so the view's actual class in the layout
      // does not matter here.
      id = R.id.country_spinner_group;
      View countrySpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerGroup == null) {
        break missingId;
      }

      // The country code layout and its dropdown are separate required views, checked one after
      // the other.
      id = R.id.country_code_spinner;
      TextInputLayout countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.country_code_spinner_dropdown;
      MaterialAutoCompleteTextView countryCodeSpinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinnerDropdown == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_text_input_layout;
      TextInputLayout mobileNationalNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number_input;
      TextInputEditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.mobile_number_info_text;
      TextView mobileNumberInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInfoText == null) {
        break missingId;
      }

      // The company name and registration number views are required like the rest. bind checks
      // presence, not visibility, so a hidden view still satisfies it while a removed one makes it
      // throw.
      id = R.id.company_name_text_input_layout;
      TextInputLayout companyNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.company_name_edit_text;
      TextInputEditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.registration_number_text_input_layout;
      TextInputLayout registrationNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.registration_number_edit_text;
      TextInputEditText registrationNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberEditText == null) {
        break missingId;
      }

      id = R.id.street_text_input_layout;
      TextInputLayout streetTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInputLayout == null) {
        break missingId;
      }

      id = R.id.street_edit_text;
      TextInputEditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.house_number_text_input_layout;
      TextInputLayout houseNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.house_number_edit_text;
      TextInputEditText houseNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberEditText == null) {
        break missingId;
      }

      id = R.id.postal_code_text_input_layout;
      TextInputLayout postalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text;
      TextInputEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.city_text_input_layout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.city_edit_text;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      // region_layout, like alias_text_input_layout and confirm_password_layout, has no edit text
      // lookup.
      id = R.id.region_layout;
      TextInputLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      // divider is fetched as a plain View, so any view class with that ID satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      // progress_with_text is bound as a nested LayoutProgressWithTextBinding before error_view is
      // checked.
      id = R.id.progress_with_text;
      View progressWithText = ViewBindings.findChildViewById(rootView, id);
      if (progressWithText == null) {
        break missingId;
      }
      LayoutProgressWithTextBinding binding_progressWithText = LayoutProgressWithTextBinding.bind(progressWithText);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // progress_view is the last lookup, so its nested binding is built only after every other
      // child was found.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);
      // The arguments follow the constructor's order, not the lookups, and the nested bindings are
      // passed instead of their views.
      return new ActivityPersonalDetailsBinding((ConstraintLayout) rootView,
          firstNameTextInputLayout,
          firstNameInput,
          lastNameTextInputLayout,
          companyInfoLl,
          lastNameInput,
          emailTextInputLayout,
          contentSv,
          mobileNationalNumberTextInputLayout,
          countryCodeSpinnerDropdown,
          divider,
          okBtn,
          dateOfBirthLayout,
          errorView,
          postalCodeTextInputLayout,
          postalCodeEditText,
          cityTextInputLayout,
          invoiceAlertsGroup,
          cityEditText,
          streetTextInputLayout,
          houseNumberTextInputLayout,
          regionLayout,
          helperText,
          mobileNumberInput,
          countryCodeSpinner,
          binding_progressWithText,
          emailInput,
          passwordLayout,
          passwordInput,
          confirmPasswordLayout,
          binding_toolbarLayout,
          viewStateFlipper,
          aliasTextInputLayout,
          invoiceEmailTextInputLayout,
          invoiceEmailEditText,
          countrySpinnerGroup,
          mobileNumberInfoText,
          companyNameTextInputLayout,
          companyNameEditText,
          registrationNumberTextInputLayout,
          registrationNumberEditText,
          streetEditText,
          houseNumberEditText,
          deleteAccountButton,
          binding_progressView);
    }
    // The thrown NullPointerException carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
