/*
 * Binds the iban_input_edit_text_view layout by inflating it into a caller-supplied parent. It
 * then finds the iban_input edit text and the iban_input_layout TextInputLayout within that
 * parent, which serves as the binding's root.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.R;

public final class IbanInputEditTextViewBinding {
  public final View rootView;

  public final TextInputEditText ibanInput;

  public final TextInputLayout ibanInputLayout;

  public IbanInputEditTextViewBinding(View rootView, TextInputEditText ibanInput,
      TextInputLayout ibanInputLayout) {
    this.rootView = rootView;
    this.ibanInput = ibanInput;
    this.ibanInputLayout = ibanInputLayout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IbanInputEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The inflater attaches the layout's views to parent itself, so parent must be non-null; this
    // binding has no detached inflate.
    inflater.inflate(R.layout.iban_input_edit_text_view, parent);
    // parent, not the inflated view, is bound, so getRoot returns the caller's view group and
    // lookups search everything under it.
    return bind(parent);
  }

  @NonNull
  public static IbanInputEditTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iban_input;
      // The edit text is looked up before the TextInputLayout, so if both are absent the exception
      // names iban_input.
      TextInputEditText ibanInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanInput == null) {
        break missingId;
      }

      id = R.id.iban_input_layout;
      TextInputLayout ibanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanInputLayout == null) {
        break missingId;
      }

      return new IbanInputEditTextViewBinding(rootView, ibanInput, ibanInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
