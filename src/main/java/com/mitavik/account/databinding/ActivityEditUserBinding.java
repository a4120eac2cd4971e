/*
 * Binds the edit-user layout, giving typed access to the toolbar, a view flipper, the scrolling
 * form with name, email and phone views, two recycler lists, save and delete buttons, an error
 * view and two loading overlays. inflate creates the view tree and hands its root to bind. bind
 * finds seventeen views by id in a fixed order, wraps the two included layouts (toolbar and
 * progress overlay) in their own bindings, and returns the binding only when every view is
 * present. Several public fields are second names for views already held in other fields.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityEditUserBinding {
  private final FrameLayout rootView;

  /**
   * Binding of the included toolbar layout, not the toolbar view itself.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewFlipper;

  public final ScrollView content;

  public final TextInputLayout displayNameTextInputLayout;

  public final TextInputEditText nameEditText;

  public final TextView emailText;

  /**
   * Not a separate view: the constructor stores the email_text view here as well, so this field is
   * a plain TextView shared with emailText.
   */
  public final TextView emailEditText;

  public final LinearLayout countrySpinnerGroup;

  public final ImageView countryCodeFlag;

  public final TextView countryCodeText;

  public final TextView mobileNumberText;

  /**
   * Refers to the same TextView as mobileNumberText, since both are set from one constructor
   * argument.
   */
  public final TextView mobileNumberEditText;

  public final RecyclerView accountVehiclesRecycleView;

  public final RecyclerView accountAccessCardsRecycleView;

  public final ProgressButton editUserSaveButton;

  public final ProgressButton editUserDeleteButton;

  public final ErrorView errorView;

  /**
   * saveButton and deleteButton are second names for editUserSaveButton and editUserDeleteButton,
   * so changing state through one name is visible through the other.
   */
  public final ProgressButton saveButton;

  public final ProgressButton deleteButton;

  /**
   * A FrameLayout found under its own id, separate from the included progress overlay that is
   * bound below.
   */
  public final FrameLayout editUserLoadingOverlay;

  public final ProgressOverlayBinding progressOverlay;

  /**
   * Same ProgressOverlayBinding instance as progressOverlay, not a second overlay.
   */
  public final ProgressOverlayBinding progressLayout;

  /**
   * Takes one argument per distinct view and fills the alias fields from those same arguments,
   * which is why the parameter list is shorter than the field list.
   */
  private ActivityEditUserBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewFlipper, ScrollView content, TextInputLayout displayNameTextInputLayout, TextInputEditText nameEditText, TextView emailText, LinearLayout countrySpinnerGroup, ImageView countryCodeFlag, TextView countryCodeText, TextView mobileNumberText, RecyclerView accountVehiclesRecycleView, RecyclerView accountAccessCardsRecycleView, ProgressButton editUserSaveButton, ProgressButton editUserDeleteButton, ErrorView errorView, FrameLayout editUserLoadingOverlay, ProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
    this.content = content;
    this.displayNameTextInputLayout = displayNameTextInputLayout;
    this.nameEditText = nameEditText;
    this.emailText = emailText;
    this.emailEditText = emailText;
    this.countrySpinnerGroup = countrySpinnerGroup;
    this.countryCodeFlag = countryCodeFlag;
    this.countryCodeText = countryCodeText;
    this.mobileNumberText = mobileNumberText;
    this.mobileNumberEditText = mobileNumberText;
    this.accountVehiclesRecycleView = accountVehiclesRecycleView;
    this.accountAccessCardsRecycleView = accountAccessCardsRecycleView;
    this.editUserSaveButton = editUserSaveButton;
    this.editUserDeleteButton = editUserDeleteButton;
    this.errorView = errorView;
    this.saveButton = editUserSaveButton;
    this.deleteButton = editUserDeleteButton;
    this.editUserLoadingOverlay = editUserLoadingOverlay;
    this.progressOverlay = progressOverlay;
    this.progressLayout = progressOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityEditUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout parameters. Attaching
    // happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditUserBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so at a break it still names the view that was not found.
    // For example, if mobile_number_text is missing, the ten views before it are found, id holds
    // R.id.mobile_number_text, and the recycler views, buttons and overlays are never searched.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is turned into its own binding right away, before the remaining
      // lookups.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.display_name_text_input_layout;
      TextInputLayout displayNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.country_spinner_group;
      LinearLayout countrySpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerGroup == null) {
        break missingId;
      }

      id = R.id.country_code_flag;
      ImageView countryCodeFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeFlag == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text;
      TextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.account_vehicles_recycle_view;
      // The generic lookup result is assigned as RecyclerView, so a view of another class under
      // this id would fail with a ClassCastException at this assignment.
      RecyclerView accountVehiclesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (accountVehiclesRecycleView == null) {
        break missingId;
      }

      id = R.id.account_access_cards_recycle_view;
      RecyclerView accountAccessCardsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (accountAccessCardsRecycleView == null) {
        break missingId;
      }

      id = R.id.edit_user_save_button;
      ProgressButton editUserSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editUserSaveButton == null) {
        break missingId;
      }

      id = R.id.edit_user_delete_button;
      ProgressButton editUserDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (editUserDeleteButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.edit_user_loading_overlay;
      FrameLayout editUserLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editUserLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // The progress_overlay include is wrapped the same way, while the separate
      // edit_user_loading_overlay stays a raw FrameLayout.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);
      // Casting requires the inflated layout's root to be a FrameLayout.
      return new ActivityEditUserBinding((FrameLayout) rootView, binding_toolbarLayout, viewFlipper, content, displayNameTextInputLayout, nameEditText, emailText, countrySpinnerGroup, countryCodeFlag, countryCodeText, mobileNumberText, accountVehiclesRecycleView, accountAccessCardsRecycleView, editUserSaveButton, editUserDeleteButton, errorView, editUserLoadingOverlay, binding_progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the failure shows which id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
