package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.R;

public final class IbanInputEditTextViewBinding {
  public final TextInputEditText ibanInput;

  public final TextInputLayout ibanInputLayout;

  public IbanInputEditTextViewBinding(TextInputEditText ibanInput, TextInputLayout ibanInputLayout) {
    this.ibanInput = ibanInput;
    this.ibanInputLayout = ibanInputLayout;
  }

  public static IbanInputEditTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.iban_input_edit_text_view, parent, false);
    // The root is attached to parent before any check, so it stays attached even if the exception
    // below is thrown. parent must not be null.
    parent.addView(rootView);

    // The input field is checked first, then its layout. The first null result is named in the
    // exception.
    int id = R.id.iban_input_edit_text;
    TextInputEditText ibanInput = (TextInputEditText) ViewBindings.a(id, rootView);
    if (ibanInput != null) {
      id = R.id.iban_input_layout;
      TextInputLayout ibanInputLayout = (TextInputLayout) ViewBindings.a(id, rootView);
      if (ibanInputLayout != null) {
        // The root view is expected to be a RelativeLayout.
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        return new IbanInputEditTextViewBinding(ibanInput, ibanInputLayout);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
