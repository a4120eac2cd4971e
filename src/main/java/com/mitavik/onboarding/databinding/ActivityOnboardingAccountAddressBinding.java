/*
 * Gives typed access to the account address layout. inflate loads the layout unattached,
 * optionally adds it to a parent, and hands the root to bind. bind first wraps the toolbar and
 * header includes in their own bindings, then looks up ten more required views in a fixed order.
 * Several public fields are second names for the same view object, so changes made through one
 * name show through the other. bind either returns a binding with every field filled or throws an
 * exception naming the first missing id.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingAccountAddressBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final TextInputEditText streetNameEditText;

  /**
   * Same view object as streetNameEditText, assigned from the same constructor argument.
   */
  public final TextInputEditText streetInput;

  public final LinearLayout addressLookup;

  public final TextInputEditText houseNumberEditText;

  public final TextInputLayout zipCodeInputLayout;

  public final TextInputEditText zipCodeEditText;

  /**
   * houseNumberInput and zipCodeInput point at houseNumberEditText and zipCodeEditText, not at the
   * NL inputs declared below.
   */
  public final TextInputEditText houseNumberInput;

  public final TextInputEditText zipCodeInput;

  public final LinearLayout addressLookupNl;

  public final TextInputEditText houseNumberNlInput;

  public final TextInputEditText zipCodeNlInput;

  public final TextInputEditText cityNameEditText;

  public final TextInputEditText cityInput;

  public final ProgressButton continueButton;

  /**
   * Same ProgressButton as continueButton.
   */
  public final ProgressButton progressButton;

  /**
   * Takes one argument per distinct view and fills each alias from the argument it shares; the
   * fields are final, so the two names of a pair keep referring to one object.
   */
  private ActivityOnboardingAccountAddressBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, TextInputEditText streetNameEditText, LinearLayout addressLookup, TextInputEditText houseNumberEditText, TextInputLayout zipCodeInputLayout, TextInputEditText zipCodeEditText, LinearLayout addressLookupNl, TextInputEditText houseNumberNlInput, TextInputEditText zipCodeNlInput, TextInputEditText cityNameEditText, ProgressButton continueButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.streetNameEditText = streetNameEditText;
    this.streetInput = streetNameEditText;
    this.addressLookup = addressLookup;
    this.houseNumberEditText = houseNumberEditText;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.houseNumberInput = houseNumberEditText;
    this.zipCodeInput = zipCodeEditText;
    this.addressLookupNl = addressLookupNl;
    this.houseNumberNlInput = houseNumberNlInput;
    this.zipCodeNlInput = zipCodeNlInput;
    this.cityNameEditText = cityNameEditText;
    this.cityInput = cityNameEditText;
    this.continueButton = continueButton;
    this.progressButton = continueButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingAccountAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static ActivityOnboardingAccountAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, while the parent still supplies
    // layout params; adding the view afterwards keeps that root as the returned view.
    View root = inflater.inflate(R.layout.activity_onboarding_account_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingAccountAddressBinding bind(View rootView) {
    int id;
    // Every step stores its id before the lookup, so a break reaches the throw with id set to the
    // first view that was not found; lookup order therefore decides which id is reported.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is bound right after it is found, so anything this nested bind does on failure
      // happens before any later id here is checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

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

      id = R.id.zip_code_input_layout;
      TextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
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

      id = R.id.house_number_nl_input;
      TextInputEditText houseNumberNlInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberNlInput == null) {
        break missingId;
      }

      id = R.id.zip_code_nl_input;
      TextInputEditText zipCodeNlInput = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeNlInput == null) {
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
      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityOnboardingAccountAddressBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, streetNameEditText, addressLookup, houseNumberEditText, zipCodeInputLayout, zipCodeEditText, addressLookupNl, houseNumberNlInput, zipCodeNlInput, cityNameEditText, continueButton);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
