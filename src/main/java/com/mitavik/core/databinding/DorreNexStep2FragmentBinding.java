/*
 * Binds the add_allaren_step2_fragment layout, a ScrollView form for street, house number, zip
 * code and city, each a TextInputLayout with its TextInputEditText, followed by a continue button.
 * inflate creates the view tree, and bind collects the nine children in that order. The
 * constructor is private, so inflate and bind are the only ways to get an instance, and both end
 * in bind's checks.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.R;

public final class DorreNexStep2FragmentBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputEditText streetText;

  @NonNull
  public final TextInputLayout houseNumberLayout;

  @NonNull
  public final TextInputEditText houseNumberText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * Private, so every instance passes through bind and therefore holds views that were all found
   * under one root.
   */
  private DorreNexStep2FragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout streetLayout,
      @NonNull TextInputEditText streetText,
      @NonNull TextInputLayout houseNumberLayout,
      @NonNull TextInputEditText houseNumberText,
      @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextInputEditText zipCodeText,
      @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText cityText,
      @NonNull MaterialButton continueBtn) {
    this.rootView = rootView;
    this.streetLayout = streetLayout;
    this.streetText = streetText;
    this.houseNumberLayout = houseNumberLayout;
    this.houseNumberText = houseNumberText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.continueBtn = continueBtn;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreNexStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorreNexStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own ScrollView; the addView below,
    // done by hand, then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_allaren_step2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorreNexStep2FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes the next resource id, so a break leaves it on the first one
    // missing; with street_text and city_text both absent, only street_text is reported.
    missingId: {
      id = R.id.street_layout;
      TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextInputEditText streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.house_number_layout;
      TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberLayout == null) {
        break missingId;
      }

      id = R.id.house_number_text;
      TextInputEditText houseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberText == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_text;
      TextInputEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextInputEditText cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      // R.id.continue_btn is the same constant DorreNexStep1FragmentBinding uses, but the search
      // stays under this rootView.
      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the ScrollView cast is the last step that can
      // fail.
      return new DorreNexStep2FragmentBinding((ScrollView) rootView, streetLayout, streetText, houseNumberLayout, houseNumberText, zipCodeLayout, zipCodeText, cityLayout, cityText, continueBtn);
    }
    // Only the break path reaches here, turning the recorded id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
