/*
 * Binds the add_allaren_step1_fragment layout, a ScrollView form with first name, last name, email
 * and birth date fields plus a continue button. Each field appears as a TextInputLayout paired
 * with its TextInputEditText, and bind looks up all nine children in that pairwise order before
 * the constructor stores them. inflate builds the tree, bind serves an already inflated view, and
 * either one throws when a required id is absent.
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

public final class DorreNexStep1FragmentBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextInputEditText birthDateEdit;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * Public and unchecked: it assigns the ten references as passed, so only instances built by bind
   * are known to have every view present.
   */
  public DorreNexStep1FragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText lastNameEdit,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputLayout birthDateLayout, @NonNull TextInputEditText birthDateEdit,
      @NonNull MaterialButton continueBtn) {
    this.rootView = rootView;
    this.firstNameLayout = firstNameLayout;
    this.firstNameEdit = firstNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.lastNameEdit = lastNameEdit;
    this.emailLayout = emailLayout;
    this.emailEdit = emailEdit;
    this.birthDateLayout = birthDateLayout;
    this.birthDateEdit = birthDateEdit;
    this.continueBtn = continueBtn;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DorreNexStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorreNexStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView root comes back rather than parent, while parent
    // still shapes its layout params. The explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_allaren_step1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorreNexStep1FragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was not found. Because
    // each layout is checked before its edit text, a field missing both reports its layout id, for
    // example first_name_layout rather than first_name_edit.
    missingId: {
      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.birth_date_layout;
      TextInputLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.birth_date_edit;
      TextInputEditText birthDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEdit == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views; the ScrollView cast fails with
      // ClassCastException if bind was given a root of another type.
      return new DorreNexStep1FragmentBinding((ScrollView) rootView, firstNameLayout, firstNameEdit,
          lastNameLayout, lastNameEdit, emailLayout, emailEdit, birthDateLayout, birthDateEdit,
          continueBtn);
    }
    // The message uses the resource name of the missing id, not its number, so the failure points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
