/*
 * Binds the activity_onboarding_account_details layout, a LinearLayout form with these parts:
 * name, company, email, password and mobile-number inputs; a country code dropdown; password rule
 * texts; a legal agreement checkbox; and a ProgressButton. Included toolbar and header layouts are
 * held as nested bindings. bind resolves every stored child by id and passes them to a constructor
 * that also derives two alias fields. The one-argument inflate first checks a wider set of ids,
 * including input layouts and a barrier it never keeps, and then still calls bind on the same
 * root, so both sets of ids must be present for it to succeed.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;
import android.view.ViewGroup;

public final class ActivityOnboardingAccountDetailsBinding {
  /**
   * Found only through bind under account_details_phone; the one-argument inflate's own checks
   * skip this id.
   */
  public final TextView accountDetailsPhone;
  /**
   * Looked up by bind under country_prefix_text_view and passed last to the constructor, after
   * accountDetailsPhone.
   */
  public final TextView countryPrefixTextView;
  /**
   * Not a separate view: the constructor sets it to the same TextInputLayout as
   * mobileNationalNumberTextInputLayout.
   */
  public final TextInputLayout nationalNumberTextInputLayout;
  /**
   * Taken from the header binding's subtitle field, so it is a view inside the included header
   * rather than one found by this class's own lookups.
   */
  public final TextView accountDetailsSubtitle;
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility changes that of every view it references.
   */
  public final Group companyGroup;

  public final TextInputEditText companyNameEditText;

  public final TextInputEditText companyNumberEditText;

  public final TextInputLayout companyNumberTextInputLayout;

  public final ProgressButton continueButton;

  /**
   * A TextInputLayout found under country_code_spinner. The MaterialAutoCompleteTextView under
   * country_code_spinner_dropdown is stored separately in the next field.
   */
  public final TextInputLayout countryCodeSpinner;

  public final MaterialAutoCompleteTextView countryCodeSpinnerDropdown;

  /**
   * Typed as plain View, so any widget class under country_spinner_group is accepted.
   */
  public final View countrySpinnerGroup;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailTextInputLayout;

  public final TextInputEditText firstNameEditText;

  public final TextInputEditText lastNameEditText;

  /**
   * Found under legal_agreement_check_box, an id unlike the field name. Its title below comes from
   * legal_agreement_check_box_title.
   */
  public final AppCompatCheckBox galraRexCheckBox;

  public final TextView galraRexCheckBoxTitle;

  public final TextInputEditText mobileNationalNumberEditText;

  public final TextInputLayout mobileNationalNumberTextInputLayout;

  public final TextView mobileNumberInfoText;

  /**
   * Nested binding of the included header; accountDetailsSubtitle is derived from it.
   */
  public final OnboardingHeaderBinding onboardingHeader;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordTextInputLayout;

  public final Group passwordValidationGroup;

  /**
   * Nested binding of the included toolbar, made by LayoutToolbarBinding.bind from the
   * toolbar_layout view.
   */
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * One of four AppCompatTextView rule labels under the validation_ ids; all four must exist for
   * either factory to succeed.
   */
  public final AppCompatTextView validationCorrectLength;

  public final AppCompatTextView validationLowerCase;

  public final AppCompatTextView validationNumberSpecialCharacter;

  public final AppCompatTextView validationUpperCase;

  /**
   * Stores the views as given and then derives two fields. nationalNumberTextInputLayout repeats
   * the mobile number layout, and accountDetailsSubtitle reads onboardingHeader.subtitle, so a
   * null onboardingHeader throws NullPointerException here. Every caller must match this parameter
   * order, in which accountDetailsPhone and countryPrefixTextView come last.
   */
  public ActivityOnboardingAccountDetailsBinding(LinearLayout rootView,
      Group companyGroup, TextInputEditText companyNameEditText,
      TextInputEditText companyNumberEditText,
      TextInputLayout companyNumberTextInputLayout, ProgressButton continueButton,
      TextInputLayout countryCodeSpinner,
      MaterialAutoCompleteTextView countryCodeSpinnerDropdown,
      View countrySpinnerGroup, TextInputEditText emailEditText,
      TextInputLayout emailTextInputLayout, TextInputEditText firstNameEditText,
      TextInputEditText lastNameEditText,
      AppCompatCheckBox galraRexCheckBox,
      TextView galraRexCheckBoxTitle,
      TextInputEditText mobileNationalNumberEditText,
      TextInputLayout mobileNationalNumberTextInputLayout,
      TextView mobileNumberInfoText, OnboardingHeaderBinding onboardingHeader,
      TextInputEditText passwordEditText,
      TextInputLayout passwordTextInputLayout, Group passwordValidationGroup,
      LayoutToolbarBinding toolbarLayout,
      AppCompatTextView validationCorrectLength,
      AppCompatTextView validationLowerCase,
      AppCompatTextView validationNumberSpecialCharacter,
      AppCompatTextView validationUpperCase,
      TextView accountDetailsPhone,
      TextView countryPrefixTextView) {
    this.rootView = rootView;
    this.companyGroup = companyGroup;
    this.companyNameEditText = companyNameEditText;
    this.companyNumberEditText = companyNumberEditText;
    this.companyNumberTextInputLayout = companyNumberTextInputLayout;
    this.continueButton = continueButton;
    this.countryCodeSpinner = countryCodeSpinner;
    this.countryCodeSpinnerDropdown = countryCodeSpinnerDropdown;
    this.countrySpinnerGroup = countrySpinnerGroup;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.galraRexCheckBox = galraRexCheckBox;
    this.galraRexCheckBoxTitle = galraRexCheckBoxTitle;
    this.mobileNationalNumberEditText = mobileNationalNumberEditText;
    this.mobileNationalNumberTextInputLayout = mobileNationalNumberTextInputLayout;
    this.mobileNumberInfoText = mobileNumberInfoText;
    this.onboardingHeader = onboardingHeader;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordValidationGroup = passwordValidationGroup;
    this.toolbarLayout = toolbarLayout;
    this.validationCorrectLength = validationCorrectLength;
    this.validationLowerCase = validationLowerCase;
    this.validationNumberSpecialCharacter = validationNumberSpecialCharacter;
    this.validationUpperCase = validationUpperCase;
    this.accountDetailsPhone = accountDetailsPhone;
    this.countryPrefixTextView = countryPrefixTextView;
    // Because of this alias, both fields always name the same layout, and changes made through
    // either one act on the same view.
    this.nationalNumberTextInputLayout = mobileNationalNumberTextInputLayout;
    // Read after onboardingHeader is stored; the header binding must already hold its subtitle
    // view.
    this.accountDetailsSubtitle = onboardingHeader.subtitle;
  }

  /**
   * Checks 30 ids with explicit casts before delegating to bind, which then looks up 28 ids. 26 of
   * them are checked twice, and the header and toolbar are bound in both passes. For example, a
   * root lacking only first_name_text_input_layout would pass bind but fails here.
   */
  public static ActivityOnboardingAccountDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent means the XML's root layout params are not resolved against any container and
    // nothing is attached.
    View rootView = inflater.inflate(R.layout.activity_onboarding_account_details, null, false);
    // Required children are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.company_group;
      // The explicit casts in this method make a view of the wrong class fail with
      // ClassCastException at the cast instead of breaking out.
      Group companyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (companyGroup == null) {
        break missingId;
      }

      id = R.id.company_name_edit_text;
      TextInputEditText companyNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      // The name layouts and the mobile number barrier are checked only here; bind neither looks
      // them up nor stores them.
      id = R.id.company_name_text_input_layout;
      TextInputLayout companyNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.company_number_edit_text;
      TextInputEditText companyNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyNumberEditText == null) {
        break missingId;
      }

      id = R.id.company_number_text_input_layout;
      TextInputLayout companyNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_code_spinner;
      TextInputLayout countryCodeSpinner = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.country_code_spinner_dropdown;
      MaterialAutoCompleteTextView countryCodeSpinnerDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinnerDropdown == null) {
        break missingId;
      }

      id = R.id.country_spinner_group;
      View countrySpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerGroup == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      TextInputEditText firstNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.legal_agreement_check_box;
      AppCompatCheckBox galraRexCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (galraRexCheckBox == null) {
        break missingId;
      }

      id = R.id.legal_agreement_check_box_title;
      TextView galraRexCheckBoxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galraRexCheckBoxTitle == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_edit_text;
      TextInputEditText mobileNationalNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_text_input_layout;
      TextInputLayout mobileNationalNumberTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number_barrier;
      // A missing mobile_number_barrier stops this method before bind is reached, even though bind
      // never needs it.
      Barrier mobileNumberBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberBarrier == null) {
        break missingId;
      }

      id = R.id.mobile_number_info_text;
      TextView mobileNumberInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInfoText == null) {
        break missingId;
      }

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      // This header binding is discarded; bind creates another one from the same view, and that
      // one is stored.
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password_validation_group;
      Group passwordValidationGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Also discarded once bind binds the toolbar again.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.validation_correct_length;
      AppCompatTextView validationCorrectLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (validationCorrectLength == null) {
        break missingId;
      }

      id = R.id.validation_lower_case;
      AppCompatTextView validationLowerCase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (validationLowerCase == null) {
        break missingId;
      }

      id = R.id.validation_number_special_character;
      AppCompatTextView validationNumberSpecialCharacter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (validationNumberSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.validation_upper_case;
      AppCompatTextView validationUpperCase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (validationUpperCase == null) {
        break missingId;
      }

      // The views checked above are bound, with the phone label and the country prefix.
      return bind(rootView);
    }
    // Reached only from this method's own checks. A missing account_details_phone or
    // country_prefix_text_view passes them and is reported later by bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the LinearLayout cast in bind, the view to place in an activity or container.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated root to parent only when asked, after inflation used the parent for
   * layout params. attachToParent true with a null parent fails at addView.
   */
  public static ActivityOnboardingAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 28 stored views in a fixed order, starting with the toolbar and ending with
   * continue_button, and binds the two included layouts as soon as they are found.
   */
  public static ActivityOnboardingAccountDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Created before any other lookup, so an error raised inside LayoutToolbarBinding.bind comes
      // before every missing-id check below.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.company_group;
      // The Group lookups come early: company_group and password_validation_group are checked
      // right after the toolbar and before the header.
      Group companyGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyGroup == null) {
        break missingId;
      }

      id = R.id.password_validation_group;
      Group passwordValidationGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidationGroup == null) {
        break missingId;
      }

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      // The stored header binding; the constructor reads its subtitle to fill
      // accountDetailsSubtitle.
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.account_details_phone;
      // Only bind requires this view, so a layout that lacks it passes the one-argument inflate's
      // checks and fails here.
      TextView accountDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsPhone == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      // The name fields are stored as edit texts only; their TextInputLayouts are never looked up
      // here.
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.company_name_edit_text;
      TextInputEditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.company_number_text_input_layout;
      // Unlike the company name, the company number keeps its TextInputLayout as a field.
      TextInputLayout companyNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.company_number_edit_text;
      TextInputEditText companyNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNumberEditText == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      // Email and password both store the layout and the edit text, with the layout looked up
      // first.
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.validation_correct_length;
      // The four password rule texts are checked in the order length, lower, upper, then
      // number/special, which differs from the constructor's parameter order.
      AppCompatTextView validationCorrectLength = ViewBindings.findChildViewById(rootView, id);
      if (validationCorrectLength == null) {
        break missingId;
      }

      id = R.id.validation_lower_case;
      AppCompatTextView validationLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (validationLowerCase == null) {
        break missingId;
      }

      id = R.id.validation_upper_case;
      AppCompatTextView validationUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (validationUpperCase == null) {
        break missingId;
      }

      id = R.id.validation_number_special_character;
      AppCompatTextView validationNumberSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (validationNumberSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.country_spinner_group;
      // country_spinner_group, country_code_spinner and its dropdown are checked together before
      // the prefix and the mobile number inputs.
      View countrySpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerGroup == null) {
        break missingId;
      }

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

      id = R.id.country_prefix_text_view;
      // Required here but absent from the one-argument inflate's list, like account_details_phone.
      TextView countryPrefixTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryPrefixTextView == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_text_input_layout;
      // This one instance feeds both mobileNationalNumberTextInputLayout and
      // nationalNumberTextInputLayout through the constructor.
      TextInputLayout mobileNationalNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_national_number_edit_text;
      TextInputEditText mobileNationalNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobile_number_info_text;
      TextView mobileNumberInfoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInfoText == null) {
        break missingId;
      }

      id = R.id.legal_agreement_check_box;
      // Assigned to AppCompatCheckBox by the generic lookup, so a view of another class under this
      // id throws ClassCastException rather than reaching the missing-id path.
      AppCompatCheckBox galraRexCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (galraRexCheckBox == null) {
        break missingId;
      }

      id = R.id.legal_agreement_check_box_title;
      TextView galraRexCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (galraRexCheckBoxTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // continue_button is the last lookup, so it is reported only when every other stored view
      // exists.
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Arguments must follow the constructor's order: accountDetailsPhone and
      // countryPrefixTextView go last, after the four validation texts.
      return new ActivityOnboardingAccountDetailsBinding((LinearLayout) rootView,
          companyGroup,
          companyNameEditText,
          companyNumberEditText,
          companyNumberTextInputLayout,
          continueButton,
          countryCodeSpinner,
          countryCodeSpinnerDropdown,
          countrySpinnerGroup,
          emailEditText,
          emailTextInputLayout,
          firstNameEditText,
          lastNameEditText,
          galraRexCheckBox,
          galraRexCheckBoxTitle,
          mobileNationalNumberEditText,
          mobileNationalNumberTextInputLayout,
          mobileNumberInfoText,
          binding_onboardingHeader,
          passwordEditText,
          passwordTextInputLayout,
          passwordValidationGroup,
          binding_toolbarLayout,
          validationCorrectLength,
          validationLowerCase,
          validationNumberSpecialCharacter,
          validationUpperCase,
          accountDetailsPhone,
          countryPrefixTextView);
    }
    // id still holds the lookup that broke out, and getResourceName converts it into
    // package:type/name text for the message. For example, if both legal_agreement_check_box and
    // continue_button are missing, the message names the check box, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
