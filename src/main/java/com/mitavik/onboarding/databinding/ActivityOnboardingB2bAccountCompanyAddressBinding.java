/*
 * Gives typed access to the B2B company address layout. inflate loads the layout unattached,
 * optionally attaches it to a parent, and hands the root to bind. bind wraps the toolbar and
 * header includes in nested bindings and then looks up thirteen more required views, ending with
 * the cancel text button. Several public fields are extra names for one view; the continue button
 * alone has three. bind either returns a binding with every field set or throws an exception
 * naming the first missing id.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingB2bAccountCompanyAddressBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final TextInputEditText companyNameEditText;

  /**
   * Same object as companyNameEditText; kvkNumber, street and city below alias their EditText
   * fields in the same way.
   */
  public final TextInputEditText companyName;

  public final TextInputEditText kvkNumberEditText;

  public final TextInputEditText kvkNumber;

  public final TextInputEditText streetNameEditText;

  public final TextInputEditText street;

  public final LinearLayout addressLookup;

  public final TextInputEditText houseNumberEditText;

  /**
   * The TextInputLayout under zip_code_layout is a separate view from zipCodeEditText.
   */
  public final TextInputLayout zipCodeLayout;

  public final TextInputEditText zipCodeEditText;

  /**
   * houseNumberLookupInput and zipCodeLookupInput alias houseNumberEditText and zipCodeEditText,
   * while the manual inputs are separate views.
   */
  public final TextInputEditText houseNumberLookupInput;

  public final TextInputEditText zipCodeLookupInput;

  public final LinearLayout addressLookupNl;

  public final TextInputEditText houseNumberManualInput;

  public final TextInputEditText zipCodeManualInput;

  public final TextInputEditText cityNameEditText;

  public final TextInputEditText city;

  public final ProgressButton continueButton;

  /**
   * submitButton and progressButton both refer to the same ProgressButton as continueButton, so
   * enabling or showing progress through one name affects all three.
   */
  public final ProgressButton submitButton;

  public final ProgressButton progressButton;

  /**
   * A plain TextView, bound last, so a missing cancel_text_button is reported only when every
   * earlier view is present.
   */
  public final TextView cancelTextButton;

  /**
   * Fills each alias from the argument it mirrors; because the fields are final, the names of a
   * group always resolve to one view.
   */
  private ActivityOnboardingB2bAccountCompanyAddressBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, TextInputEditText companyNameEditText, TextInputEditText kvkNumberEditText, TextInputEditText streetNameEditText, LinearLayout addressLookup, TextInputEditText houseNumberEditText, TextInputLayout zipCodeLayout, TextInputEditText zipCodeEditText, LinearLayout addressLookupNl, TextInputEditText houseNumberManualInput, TextInputEditText zipCodeManualInput, TextInputEditText cityNameEditText, ProgressButton continueButton, TextView cancelTextButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.companyNameEditText = companyNameEditText;
    this.companyName = companyNameEditText;
    this.kvkNumberEditText = kvkNumberEditText;
    this.kvkNumber = kvkNumberEditText;
    this.streetNameEditText = streetNameEditText;
    this.street = streetNameEditText;
    this.addressLookup = addressLookup;
    this.houseNumberEditText = houseNumberEditText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.houseNumberLookupInput = houseNumberEditText;
    this.zipCodeLookupInput = zipCodeEditText;
    this.addressLookupNl = addressLookupNl;
    this.houseNumberManualInput = houseNumberManualInput;
    this.zipCodeManualInput = zipCodeManualInput;
    this.cityNameEditText = cityNameEditText;
    this.city = cityNameEditText;
    this.continueButton = continueButton;
    this.submitButton = continueButton;
    this.progressButton = continueButton;
    this.cancelTextButton = cancelTextButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingB2bAccountCompanyAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static ActivityOnboardingB2bAccountCompanyAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root that bind needs, while the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_onboarding_b2b_account_company_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingB2bAccountCompanyAddressBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reaches the throw with id on the first
    // missing view; lookup order decides which id the message names.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is created immediately, so any failure inside it happens before the
      // later ids in this method are checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.company_name_edit_text;
      TextInputEditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.kvk_number_edit_text;
      TextInputEditText kvkNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (kvkNumberEditText == null) {
        break missingId;
      }

      id = R.id.street_name_edit_text;
      TextInputEditText streetNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetNameEditText == null) {
        break missingId;
      }

      id = R.id.address_lookup;
      LinearLayout addressLookup = ViewBindings.findChildViewById(rootView, id);
      if (addressLookup == null) {
        break missingId;
      }

      id = R.id.house_number_edit_text;
      TextInputEditText houseNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberEditText == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_edit_text;
      TextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.address_lookup_nl;
      LinearLayout addressLookupNl = ViewBindings.findChildViewById(rootView, id);
      if (addressLookupNl == null) {
        break missingId;
      }

      id = R.id.house_number_manual_input;
      TextInputEditText houseNumberManualInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberManualInput == null) {
        break missingId;
      }

      id = R.id.zip_code_manual_input;
      TextInputEditText zipCodeManualInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeManualInput == null) {
        break missingId;
      }

      id = R.id.city_name_edit_text;
      TextInputEditText cityNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameEditText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cancel_text_button;
      TextView cancelTextButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextButton == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityOnboardingB2bAccountCompanyAddressBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, companyNameEditText, kvkNumberEditText, streetNameEditText, addressLookup, houseNumberEditText, zipCodeLayout, zipCodeEditText, addressLookupNl, houseNumberManualInput, zipCodeManualInput, cityNameEditText, continueButton, cancelTextButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
