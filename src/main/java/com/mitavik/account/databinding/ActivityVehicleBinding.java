/*
 * Holds direct references to the views of the vehicle layout, whose root is a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind looks up 29 required views in a fixed order
 * and stops at the first miss, throwing with that id's resource name. Otherwise it passes them
 * positionally to the constructor. Four public fields have no lookup of their own and are filled
 * in the constructor with a view that another field also holds, so each pair of fields refers to
 * the same object.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutTemporaryVehicleEndDateBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.core.presentation.customview.vehicle.VehicleSelectorView;
import com.mitavik.core.presentation.customview.vehicle.VehicleView;

public final class ActivityVehicleBinding {
  /**
   * bind casts the supplied root to FrameLayout, so binding a root of another type fails with
   * ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * Nested binding built from the view found under toolbar_layout; its own bind checks the
   * toolbar's inner views.
   */
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * A ViewFlipper shows one child at a time, so this is the view that switches between the content
   * states of the layout.
   */
  public final ViewFlipper contentFlipper;

  /**
   * Typed as VehicleSelectorView; a view of another type under vehicle_icon makes the assignment
   * in bind fail with ClassCastException.
   */
  public final VehicleSelectorView vehicleIcon;

  public final VehicleView vehicleView;

  public final TextView editVehicleLabel;

  public final LinearLayout vrnCountrySelector;

  public final TextInputLayout vrnCountryInputLayout;

  public final TextInputEditText vrnCountryView;

  public final TextInputLayout vrnPlateInputLayout;

  public final TextInputEditText vrnPlateView;

  public final TextInputEditText vehicleNameView;

  /**
   * Set from the vehicleNameView argument, so it is the same TextInputEditText as vehicleNameView,
   * not a separate view.
   */
  public final TextInputEditText aliasView;

  public final SwitchCompat defaultVehicleSwitch;

  public final ImageView defaultVehicleInfoButton;

  public final LinearLayout lprEnablerGroup;

  public final SwitchCompat lprEnablerSwitch;

  public final ImageView lprEnablerInfoButton;

  /**
   * Set from the lprEnablerSwitch argument; it is the same SwitchCompat as lprEnablerSwitch.
   */
  public final SwitchCompat lprSwitch;

  public final LinearLayout temporaryVehicleGroup;

  public final SwitchCompat temporaryVehicleSwitch;

  public final ImageView temporaryVehicleInfoButton;

  public final BannerView temporaryVehicleExpireInfo;

  /**
   * Nested binding built from the view found under end_date_selection.
   */
  public final LayoutTemporaryVehicleEndDateBinding endDateSelection;

  public final LinearLayout excludeParkingLocationsGroup;

  public final TextView welbeRexTitle;

  public final TextView welbeRexDescription;

  public final TextView excludeParkingLocationsDescription;

  public final Button submitVehicleButton;

  public final Button deleteVehicleButton;

  public final ErrorView errorView;

  /**
   * Set from the submitVehicleButton argument; it is the same Button as submitVehicleButton.
   */
  public final Button saveButton;

  /**
   * Overlay binding built from the view found under submit_vehicle_progress.
   */
  public final ProgressOverlayBinding submitVehicleProgress;

  /**
   * Set from the submitVehicleProgress argument; it is the same ProgressOverlayBinding as
   * submitVehicleProgress.
   */
  public final ProgressOverlayBinding loadingOverlay;

  /**
   * Takes 30 arguments for 34 fields: root, the 29 found views, and four more fields copied from
   * those arguments. Several parameters share a type, so reordering arguments at the call in bind
   * would still compile and bind views to the wrong fields.
   */
  private ActivityVehicleBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper contentFlipper, VehicleSelectorView vehicleIcon, VehicleView vehicleView, TextView editVehicleLabel, LinearLayout vrnCountrySelector, TextInputLayout vrnCountryInputLayout, TextInputEditText vrnCountryView, TextInputLayout vrnPlateInputLayout, TextInputEditText vrnPlateView, TextInputEditText vehicleNameView, SwitchCompat defaultVehicleSwitch, ImageView defaultVehicleInfoButton, LinearLayout lprEnablerGroup, SwitchCompat lprEnablerSwitch, ImageView lprEnablerInfoButton, LinearLayout temporaryVehicleGroup, SwitchCompat temporaryVehicleSwitch, ImageView temporaryVehicleInfoButton, BannerView temporaryVehicleExpireInfo, LayoutTemporaryVehicleEndDateBinding endDateSelection, LinearLayout excludeParkingLocationsGroup, TextView welbeRexTitle, TextView welbeRexDescription, TextView excludeParkingLocationsDescription, Button submitVehicleButton, Button deleteVehicleButton, ErrorView errorView, ProgressOverlayBinding submitVehicleProgress) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.contentFlipper = contentFlipper;
    this.vehicleIcon = vehicleIcon;
    this.vehicleView = vehicleView;
    this.editVehicleLabel = editVehicleLabel;
    this.vrnCountrySelector = vrnCountrySelector;
    this.vrnCountryInputLayout = vrnCountryInputLayout;
    this.vrnCountryView = vrnCountryView;
    this.vrnPlateInputLayout = vrnPlateInputLayout;
    this.vrnPlateView = vrnPlateView;
    this.vehicleNameView = vehicleNameView;
    // Second field for the same name input; changes through either field affect one view.
    this.aliasView = vehicleNameView;
    this.defaultVehicleSwitch = defaultVehicleSwitch;
    this.defaultVehicleInfoButton = defaultVehicleInfoButton;
    this.lprEnablerGroup = lprEnablerGroup;
    this.lprEnablerSwitch = lprEnablerSwitch;
    this.lprEnablerInfoButton = lprEnablerInfoButton;
    // lprSwitch and lprEnablerSwitch are one switch, so a listener set through one replaces a
    // listener set through the other.
    this.lprSwitch = lprEnablerSwitch;
    this.temporaryVehicleGroup = temporaryVehicleGroup;
    this.temporaryVehicleSwitch = temporaryVehicleSwitch;
    this.temporaryVehicleInfoButton = temporaryVehicleInfoButton;
    this.temporaryVehicleExpireInfo = temporaryVehicleExpireInfo;
    this.endDateSelection = endDateSelection;
    this.excludeParkingLocationsGroup = excludeParkingLocationsGroup;
    this.welbeRexTitle = welbeRexTitle;
    this.welbeRexDescription = welbeRexDescription;
    this.excludeParkingLocationsDescription = excludeParkingLocationsDescription;
    this.submitVehicleButton = submitVehicleButton;
    this.deleteVehicleButton = deleteVehicleButton;
    this.errorView = errorView;
    // saveButton and submitVehicleButton are one button; click handling and enabled state set
    // through either apply to both.
    this.saveButton = submitVehicleButton;
    this.submitVehicleProgress = submitVehicleProgress;
    // loadingOverlay and submitVehicleProgress share one binding and therefore one overlay view.
    this.loadingOverlay = submitVehicleProgress;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVehicleBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here so that the root is added to parent only by the explicit addView
    // below, at most once. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so a null result breaks out with id naming exactly that view.
    // For example, if vrn_plate_view is absent, the first nine lookups succeed, the tenth returns
    // null, and the message names vrn_plate_view.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind may throw for a missing toolbar child before any later view here is
      // checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      // Each generic lookup is checked against its declared type at the assignment, so a wrongly
      // typed view under an id throws ClassCastException rather than breaking out.
      VehicleSelectorView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_view;
      VehicleView vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      id = R.id.edit_vehicle_label;
      TextView editVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (editVehicleLabel == null) {
        break missingId;
      }

      id = R.id.vrn_country_selector;
      LinearLayout vrnCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (vrnCountrySelector == null) {
        break missingId;
      }

      id = R.id.vrn_country_input_layout;
      TextInputLayout vrnCountryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vrnCountryInputLayout == null) {
        break missingId;
      }

      id = R.id.vrn_country_view;
      TextInputEditText vrnCountryView = ViewBindings.findChildViewById(rootView, id);
      if (vrnCountryView == null) {
        break missingId;
      }

      id = R.id.vrn_plate_input_layout;
      TextInputLayout vrnPlateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vrnPlateInputLayout == null) {
        break missingId;
      }

      id = R.id.vrn_plate_view;
      TextInputEditText vrnPlateView = ViewBindings.findChildViewById(rootView, id);
      if (vrnPlateView == null) {
        break missingId;
      }

      id = R.id.vehicle_name_view;
      TextInputEditText vehicleNameView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameView == null) {
        break missingId;
      }

      id = R.id.default_vehicle_switch;
      SwitchCompat defaultVehicleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleSwitch == null) {
        break missingId;
      }

      id = R.id.default_vehicle_info_button;
      ImageView defaultVehicleInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultVehicleInfoButton == null) {
        break missingId;
      }

      id = R.id.lpr_enabler_group;
      LinearLayout lprEnablerGroup = ViewBindings.findChildViewById(rootView, id);
      if (lprEnablerGroup == null) {
        break missingId;
      }

      id = R.id.lpr_enabler_switch;
      SwitchCompat lprEnablerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lprEnablerSwitch == null) {
        break missingId;
      }

      id = R.id.lpr_enabler_info_button;
      ImageView lprEnablerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (lprEnablerInfoButton == null) {
        break missingId;
      }

      id = R.id.temporary_vehicle_group;
      LinearLayout temporaryVehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (temporaryVehicleGroup == null) {
        break missingId;
      }

      id = R.id.temporary_vehicle_switch;
      SwitchCompat temporaryVehicleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (temporaryVehicleSwitch == null) {
        break missingId;
      }

      id = R.id.temporary_vehicle_info_button;
      ImageView temporaryVehicleInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (temporaryVehicleInfoButton == null) {
        break missingId;
      }

      id = R.id.temporary_vehicle_expire_info;
      BannerView temporaryVehicleExpireInfo = ViewBindings.findChildViewById(rootView, id);
      if (temporaryVehicleExpireInfo == null) {
        break missingId;
      }

      id = R.id.end_date_selection;
      View endDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelection == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the end-date layout and may throw before the
      // remaining views are looked up.
      LayoutTemporaryVehicleEndDateBinding binding_endDateSelection = LayoutTemporaryVehicleEndDateBinding.bind(endDateSelection);

      id = R.id.exclude_parking_locations_group;
      LinearLayout excludeParkingLocationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (excludeParkingLocationsGroup == null) {
        break missingId;
      }

      id = R.id.welbe_rex_title;
      TextView welbeRexTitle = ViewBindings.findChildViewById(rootView, id);
      if (welbeRexTitle == null) {
        break missingId;
      }

      id = R.id.welbe_rex_description;
      TextView welbeRexDescription = ViewBindings.findChildViewById(rootView, id);
      if (welbeRexDescription == null) {
        break missingId;
      }

      id = R.id.exclude_parking_locations_description;
      TextView excludeParkingLocationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (excludeParkingLocationsDescription == null) {
        break missingId;
      }

      id = R.id.submit_vehicle_button;
      Button submitVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (submitVehicleButton == null) {
        break missingId;
      }

      id = R.id.delete_vehicle_button;
      Button deleteVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteVehicleButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.submit_vehicle_progress;
      View submitVehicleProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitVehicleProgress == null) {
        break missingId;
      }
      // The progress overlay is looked up last, so the instance is built only after all 29 lookups
      // succeeded.
      ProgressOverlayBinding binding_submitVehicleProgress = ProgressOverlayBinding.bind(submitVehicleProgress);
      // Arguments must follow the constructor's parameter order exactly; the four copied fields
      // are not passed.
      return new ActivityVehicleBinding((FrameLayout) rootView, binding_toolbarLayout, contentFlipper, vehicleIcon, vehicleView, editVehicleLabel, vrnCountrySelector, vrnCountryInputLayout, vrnCountryView, vrnPlateInputLayout, vrnPlateView, vehicleNameView, defaultVehicleSwitch, defaultVehicleInfoButton, lprEnablerGroup, lprEnablerSwitch, lprEnablerInfoButton, temporaryVehicleGroup, temporaryVehicleSwitch, temporaryVehicleInfoButton, temporaryVehicleExpireInfo, binding_endDateSelection, excludeParkingLocationsGroup, welbeRexTitle, welbeRexDescription, excludeParkingLocationsDescription, submitVehicleButton, deleteVehicleButton, errorView, binding_submitVehicleProgress);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
