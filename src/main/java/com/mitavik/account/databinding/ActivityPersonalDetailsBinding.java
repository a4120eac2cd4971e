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

/**
 * Binds the personal details screen. progressWithText and toolbar are nested bindings, not views,
 * so their children are reached through them.
 */
public final class ActivityPersonalDetailsBinding {
  public final LayoutProgressWithTextBinding progressWithText;

  public final TextInputEditText emailInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout confirmPasswordLayout;

  public final LayoutToolbarBinding toolbar;

  /**
   * A ViewFlipper shows one child at a time. Which child is which is fixed by the layout, not by
   * this class.
   */
  public final ViewFlipper viewStateFlipper;

  public final TextInputEditText cityInput;

  public final TextInputLayout cityLayout;

  public final Button cancelButton;

  public final TextInputLayout emailLayout;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText mobileNumberInput;

  public final TextInputEditText postcodeInput;

  public final TextInputLayout postcodeLayout;

  /**
   * detailsGroup and optionalGroup are ConstraintLayout Groups. Setting a Group's visibility
   * changes every view it references, not a single view.
   */
  public final Group optionalGroup;

  public final TextView helperText;

  public final TextInputLayout addressLine1Layout;

  public final TextInputLayout addressLine2Layout;

  public final TextInputLayout regionLayout;

  public final ConstraintLayout rootLayout;

  public final Button saveButton;

  public final Group detailsGroup;

  public final TextInputLayout phoneLayout;

  public final ErrorView errorView;

  public final TextInputLayout mobileNumberLayout;

  public final TextInputLayout dateOfBirthLayout;

  public final View divider;

  public final MaterialAutoCompleteTextView countryDropdown;

  public final ScrollView scrollView;

  /**
   * Parameter order differs from field order and repeats types: thirteen TextInputLayout, seven
   * TextInputEditText, two Group and two Button. Swapping two arguments of one type compiles
   * silently and binds the wrong field, so call sites must follow this list exactly.
   */
  public ActivityPersonalDetailsBinding(ConstraintLayout rootLayout,
      TextInputLayout firstNameLayout, TextInputEditText firstNameInput,
      TextInputLayout lastNameLayout, Group detailsGroup,
      TextInputEditText lastNameInput, TextInputLayout emailLayout,
      ScrollView scrollView, TextInputLayout mobileNumberLayout,
      MaterialAutoCompleteTextView countryDropdown, View divider,
      Button saveButton, TextInputLayout dateOfBirthLayout,
      ErrorView errorView, TextInputLayout postcodeLayout,
      TextInputEditText postcodeInput, TextInputLayout cityLayout,
      Group optionalGroup, TextInputEditText cityInput,
      TextInputLayout addressLine1Layout, TextInputLayout addressLine2Layout,
      TextInputLayout regionLayout, TextView helperText,
      Button cancelButton, TextInputEditText mobileNumberInput,
      TextInputLayout phoneLayout, LayoutProgressWithTextBinding progressWithText,
      TextInputEditText emailInput, TextInputLayout passwordLayout,
      TextInputEditText passwordInput, TextInputLayout confirmPasswordLayout,
      LayoutToolbarBinding toolbar, ViewFlipper viewStateFlipper) {
    
    this.rootLayout = rootLayout;
    this.firstNameLayout = firstNameLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameLayout = lastNameLayout;
    this.detailsGroup = detailsGroup;
    this.lastNameInput = lastNameInput;
    this.emailLayout = emailLayout;
    this.scrollView = scrollView;
    this.mobileNumberLayout = mobileNumberLayout;
    this.countryDropdown = countryDropdown;
    this.divider = divider;
    this.saveButton = saveButton;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.errorView = errorView;
    this.postcodeLayout = postcodeLayout;
    this.postcodeInput = postcodeInput;
    this.cityLayout = cityLayout;
    this.optionalGroup = optionalGroup;
    this.cityInput = cityInput;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Layout = addressLine2Layout;
    this.regionLayout = regionLayout;
    this.helperText = helperText;
    this.cancelButton = cancelButton;
    this.mobileNumberInput = mobileNumberInput;
    this.phoneLayout = phoneLayout;
    this.progressWithText = progressWithText;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.toolbar = toolbar;
    this.viewStateFlipper = viewStateFlipper;
  }
}
