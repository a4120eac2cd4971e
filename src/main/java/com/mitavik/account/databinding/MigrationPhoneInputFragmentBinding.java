/*
 * Binds the migration_phone_input_fragment layout, a LinearLayout root, to typed views for
 * entering a phone number. The views are back and close icons, a country group holding a Material
 * dropdown field, a national-number input layout with its edit text, and a continue button. bind
 * resolves eight ids in order and returns a binding only when all are found. countryPrefixButton
 * has no lookup of its own; it is the same LinearLayout as countrySpinnerGroup, so both fields
 * point at one view.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.account.R;

public final class MigrationPhoneInputFragmentBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final LinearLayout countrySpinnerGroup;

  /**
   * Typed as TextInputLayout, the outer field container; the dropdown list itself is
   * countryCodeSpinnerDropdown.
   */
  public final TextInputLayout countryCodeSpinner;

  public final MaterialAutoCompleteTextView countryCodeSpinnerDropdown;

  public final TextInputLayout mobileNationalNumberTextInputLayout;

  public final TextInputEditText mobileNationalNumberEditText;

  /**
   * Refers to the same LinearLayout object as countrySpinnerGroup, filled from that constructor
   * argument.
   */
  public final LinearLayout countryPrefixButton;

  public final Button continueButton;

  /**
   * Takes eight child views because countryPrefixButton reuses countrySpinnerGroup.
   */
  private MigrationPhoneInputFragmentBinding(LinearLayout rootView, ImageView backButton, ImageView closeButton, LinearLayout countrySpinnerGroup, TextInputLayout countryCodeSpinner, MaterialAutoCompleteTextView countryCodeSpinnerDropdown, TextInputLayout mobileNationalNumberTextInputLayout, TextInputEditText mobileNationalNumberEditText, Button continueButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.countrySpinnerGroup = countrySpinnerGroup;
    this.countryCodeSpinner = countryCodeSpinner;
    this.countryCodeSpinnerDropdown = countryCodeSpinnerDropdown;
    this.mobileNationalNumberTextInputLayout = mobileNationalNumberTextInputLayout;
    this.mobileNationalNumberEditText = mobileNationalNumberEditText;
    // Aliases the group view: listeners or visibility set through either field act on the one
    // LinearLayout.
    this.countryPrefixButton = countrySpinnerGroup;
    this.continueButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MigrationPhoneInputFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MigrationPhoneInputFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.migration_phone_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a failed lookup, id keeps the value of the lookup that failed, so only the first missing
   * view is reported.
   */
  public static MigrationPhoneInputFragmentBinding bind(View rootView) {
    int id;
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

      id = R.id.country_spinner_group;
      LinearLayout countrySpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerGroup == null) {
        break missingId;
      }

      id = R.id.country_code_spinner;
      // The generic lookup is cast to the Material TextInputLayout class here; a view with this id
      // of another class throws ClassCastException.
      TextInputLayout countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.country_code_spinner_dropdown;
      // Cast to MaterialAutoCompleteTextView; a plain AutoCompleteTextView with this id would
      // throw ClassCastException.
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
      // The edit text is looked up separately from its TextInputLayout, both directly under the
      // same root.
      TextInputEditText mobileNationalNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNationalNumberEditText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new MigrationPhoneInputFragmentBinding((LinearLayout) rootView, backButton, closeButton, countrySpinnerGroup, countryCodeSpinner, countryCodeSpinnerDropdown, mobileNationalNumberTextInputLayout, mobileNationalNumberEditText, continueButton);
    }
    // For example, a missing continue button gives a message ending in id/continue_button, after
    // the seven earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
