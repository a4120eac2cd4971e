/*
 * Binds the add_allaren_step3_fragment layout, exposing a MaterialCheckBox, a MaterialButton and a
 * terms TextView under a ConstraintLayout root. bind checks them in the order check box, button,
 * terms.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mitavik.core.R;

public final class DorreNexStep3FragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * The Material type is required: a plain CheckBox under check_box would throw ClassCastException
   * during bind.
   */
  public final MaterialCheckBox checkBox;

  public final MaterialButton button;

  public final TextView terms;

  public DorreNexStep3FragmentBinding(ConstraintLayout rootView, MaterialCheckBox checkBox,
      MaterialButton button, TextView terms) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.button = button;
    this.terms = terms;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreNexStep3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorreNexStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_allaren_step3_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorreNexStep3FragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only after check_box was found. If button is missing, the exception names button
      // even though check_box was already bound.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // All three references are non-null here because each null case left the block earlier.
      return new DorreNexStep3FragmentBinding((ConstraintLayout) rootView, checkBox, button,
          terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
