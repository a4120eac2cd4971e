/*
 * Holds direct references to the views of the add-vehicle onboarding layout, so callers reach them
 * without searching the tree again. There are three ways in. inflate(inflater) inflates with no
 * parent and checks its own, longer list of ids. inflate(inflater, parent, attachToParent)
 * inflates against a parent, may add the root to it, and then hands the root to bind.
 * bind(rootView) looks up the views of a tree that already exists. On every path the fields are
 * set once in the constructor and never reassigned, and a missing required view ends in a
 * NullPointerException that names its resource id, so no binding is built with a null field.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.vehicle.VehicleView;
import com.mitavik.onboarding.R;
import android.view.ViewGroup;

/**
 * Instances come only from the constructor, which the factory methods call after every lookup has
 * succeeded. A maintainer can therefore rely on each field being non-null when the binding came
 * from inflate or bind.
 */
public final class ActivityOnboardingAddVehicleBinding {
    /**
     * The inflated layout's own root view, cast to ConstraintLayout. getRoot returns this same
     * object, which is the view to pass to setContentView or to add to a parent.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialAutoCompleteTextView countryCodeSpinner;
    public final TextView editVehicleLabel;
    public final ErrorView errorView;
    public final Group excludeParkingLocationsGroup;
    public final Group lprEnablerGroup;
    public final ImageView lprEnablerInfoButton;
    public final SwitchCompat lprEnablerSwitch;
    public final Button submitVehicleButton;
    public final ProgressBar submitVehicleProgress;
    /**
     * Holds a nested binding for the included toolbar layout rather than a view. Its views are
     * reached through this object, not through fields of this class.
     */
    public final LayoutToolbarBinding toolbarBinding;
    public final VehicleView vehicleIcon;
    public final TextInputEditText vehicleNameView;
    public final ViewFlipper vehicleViewFlipper;
    /**
     * Typed as plain View, so only View methods are available on it, unlike the two Group fields
     * above. Its id, vrn_country_input_group, is looked up without a cast.
     */
    public final View vrnCountryInputGroup;
    public final TextInputLayout vrnCountryInputLayout;
    public final TextInputLayout vrnPlateInputLayout;
    public final TextInputEditText vrnPlateView;

    /**
     * Stores each argument exactly as given, without null checks. Several parameters share a type,
     * such as the two TextInputLayouts, the two TextInputEditTexts and the two Groups. Passing
     * them in the wrong order still compiles but binds the wrong views, so callers must follow
     * this parameter order and not the order of the lookups.
     */
    public ActivityOnboardingAddVehicleBinding(ConstraintLayout rootLayout, MaterialAutoCompleteTextView countryCodeSpinner, TextView editVehicleLabel, ErrorView errorView, Group excludeParkingLocationsGroup, Group lprEnablerGroup, ImageView lprEnablerInfoButton, SwitchCompat lprEnablerSwitch, Button submitVehicleButton, ProgressBar submitVehicleProgress, LayoutToolbarBinding toolbarBinding, VehicleView vehicleIcon, TextInputEditText vehicleNameView, ViewFlipper vehicleViewFlipper, View vrnCountryInputGroup, TextInputLayout vrnCountryInputLayout, TextInputLayout vrnPlateInputLayout, TextInputEditText vrnPlateView) {
        this.rootLayout = rootLayout;
        this.countryCodeSpinner = countryCodeSpinner;
        this.editVehicleLabel = editVehicleLabel;
        this.errorView = errorView;
        this.excludeParkingLocationsGroup = excludeParkingLocationsGroup;
        this.lprEnablerGroup = lprEnablerGroup;
        this.lprEnablerInfoButton = lprEnablerInfoButton;
        this.lprEnablerSwitch = lprEnablerSwitch;
        this.submitVehicleButton = submitVehicleButton;
        this.submitVehicleProgress = submitVehicleProgress;
        this.toolbarBinding = toolbarBinding;
        this.vehicleIcon = vehicleIcon;
        this.vehicleNameView = vehicleNameView;
        this.vehicleViewFlipper = vehicleViewFlipper;
        this.vrnCountryInputGroup = vrnCountryInputGroup;
        this.vrnCountryInputLayout = vrnCountryInputLayout;
        this.vrnPlateInputLayout = vrnPlateInputLayout;
        this.vrnPlateView = vrnPlateView;
    }

    /**
     * Inflates with a null parent and then requires 28 child views. Eleven of them, such as
     * add_vehicle_title_label, the default_vehicle_* views, separator and
     * vehicle_name_input_layout, are only checked and are not kept. bind checks just the 17 views
     * that become fields. A layout that lacks default_vehicle_enabler_switch therefore throws here
     * but passes bind.
     */
    public static ActivityOnboardingAddVehicleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no LayoutParams at this point;
        // the caller's later attach supplies them.
        View view = inflater.inflate(R.layout.activity_onboarding_add_vehicle, null, false);
        // id always holds the id of the lookup in progress. When the nested ifs fall through to
        // the throw, it still names the view that was not found.
        int id = R.id.add_vehicle_title_label;
        // findChildViewById returns null when the id is absent. The cast only narrows the type; a
        // view of the wrong class under this id would throw ClassCastException instead.
        TextView addVehicleTitleLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (addVehicleTitleLabel != null) {
            id = R.id.country_code_spinner_dropdown;
            MaterialAutoCompleteTextView countryCodeSpinner = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (countryCodeSpinner != null) {
                id = R.id.default_vehicle_description_label;
                // Checked for presence only. The local is discarded once the nest returns, so the
                // view must exist but cannot be reached through the binding.
                TextView defaultVehicleEnablerDescription = (TextView) ViewBindings.findChildViewById(view, id);
                if (defaultVehicleEnablerDescription != null) {
                    id = R.id.default_vehicle_enabler_group;
                    Group defaultVehicleEnablerGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (defaultVehicleEnablerGroup != null) {
                        id = R.id.default_vehicle_enabler_label;
                        TextView defaultVehicleEnablerLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (defaultVehicleEnablerLabel != null) {
                            id = R.id.default_vehicle_enabler_switch;
                            SwitchCompat defaultVehicleEnablerSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                            if (defaultVehicleEnablerSwitch != null) {
                                id = R.id.edit_vehicle_label;
                                TextView editVehicleLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (editVehicleLabel != null) {
                                    id = R.id.error_view;
                                    ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                                    if (errorView != null) {
                                        id = R.id.exclude_parking_locations_group;
                                        Group excludeParkingLocationsGroup = (Group) ViewBindings.findChildViewById(view, id);
                                        if (excludeParkingLocationsGroup != null) {
                                            id = R.id.exclude_parking_locations_message;
                                            TextView excludeParkingLocationsMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (excludeParkingLocationsMessage != null) {
                                                id = R.id.exclude_parking_locations_top_divider;
                                                // The divider needs no type beyond View, so this
                                                // lookup is not cast.
                                                View excludeParkingLocationsTopDivider = ViewBindings.findChildViewById(view, id);
                                                if (excludeParkingLocationsTopDivider != null) {
                                                    id = R.id.lpr_enabler_group;
                                                    Group lprEnablerGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                    if (lprEnablerGroup != null) {
                                                        id = R.id.lpr_enabler_icon;
                                                        ImageView lprEnablerIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (lprEnablerIcon != null) {
                                                            id = R.id.lpr_enabler_info_button;
                                                            ImageView lprEnablerInfoButton = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (lprEnablerInfoButton != null) {
                                                                id = R.id.lpr_enabler_label;
                                                                TextView lprEnablerLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (lprEnablerLabel != null) {
                                                                    id = R.id.lpr_enabler_switch;
                                                                    SwitchCompat lprEnablerSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                                                    if (lprEnablerSwitch != null) {
                                                                        id = R.id.separator;
                                                                        View separator = ViewBindings.findChildViewById(view, id);
                                                                        if (separator != null) {
                                                                            id = R.id.submit_vehicle_button;
                                                                            Button submitVehicleButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                            if (submitVehicleButton != null) {
                                                                                id = R.id.submit_vehicle_progress;
                                                                                ProgressBar submitVehicleProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                if (submitVehicleProgress != null) {
                                                                                    id = R.id.toolbar_layout;
                                                                                    View toolbarLayout = ViewBindings.findChildViewById(view, id);
                                                                                    if (toolbarLayout != null) {
                                                                                        // The toolbar's binding is built as soon as its root
                                                                                        // is found, before the later lookups run. A missing
                                                                                        // view further down still aborts the whole inflate.
                                                                                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                                                                                        id = R.id.vehicle_icon;
                                                                                        VehicleView vehicleIcon = (VehicleView) ViewBindings.findChildViewById(view, id);
                                                                                        if (vehicleIcon != null) {
                                                                                            id = R.id.vehicle_name_input_layout;
                                                                                            // The input layout that wraps the vehicle name must
                                                                                            // be present, but only the edit text inside it,
                                                                                            // vehicle_name_view, is stored.
                                                                                            TextInputLayout vehicleNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (vehicleNameInputLayout != null) {
                                                                                                id = R.id.vehicle_name_view;
                                                                                                TextInputEditText vehicleNameView = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                if (vehicleNameView != null) {
                                                                                                    // The id vehicle_view_options ends up in the field
                                                                                                    // vehicleViewFlipper. When tracing from the layout,
                                                                                                    // search by the id and not by the field name.
                                                                                                    id = R.id.vehicle_view_options;
                                                                                                    ViewFlipper vehicleViewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                                                                                                    if (vehicleViewFlipper != null) {
                                                                                                        id = R.id.vrn_country_input_group;
                                                                                                        View vrnCountryInputGroup = ViewBindings.findChildViewById(view, id);
                                                                                                        if (vrnCountryInputGroup != null) {
                                                                                                            id = R.id.vrn_country_input_layout;
                                                                                                            TextInputLayout vrnCountryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (vrnCountryInputLayout != null) {
                                                                                                                id = R.id.vrn_plate_input_layout;
                                                                                                                TextInputLayout vrnPlateInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (vrnPlateInputLayout != null) {
                                                                                                                    id = R.id.vrn_plate_view;
                                                                                                                    TextInputEditText vrnPlateView = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (vrnPlateView != null) {
                                                                                                                        // Reached only when all 28 lookups succeeded. The
                                                                                                                        // root is cast to ConstraintLayout, so a layout
                                                                                                                        // whose root is another type fails here with
                                                                                                                        // ClassCastException.
                                                                                                                        return new ActivityOnboardingAddVehicleBinding((ConstraintLayout) view, countryCodeSpinner, editVehicleLabel, errorView, excludeParkingLocationsGroup, lprEnablerGroup, lprEnablerInfoButton, lprEnablerSwitch, submitVehicleButton, submitVehicleProgress, toolbarBinding, vehicleIcon, vehicleNameView, vehicleViewFlipper, vrnCountryInputGroup, vrnCountryInputLayout, vrnPlateInputLayout, vrnPlateView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable. Example: if both error_view and exclude_parking_locations_group are
        // missing, the nest stops at error_view first, and that is the name reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as the public rootLayout field.
     */
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passing parent lets the inflater build LayoutParams for the root from the parent's type.
     * attachToParent is applied by hand through addView instead of by the inflater. With
     * attachToParent true, parent must be non-null, or addView throws NullPointerException.
     */
    public static ActivityOnboardingAddVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_add_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so this overload checks only the 17 stored views and not the extra
        // ones the one-argument inflate requires.
        return bind(root);
    }

    /**
     * Fills the binding from an existing tree, in a lookup order that differs from
     * inflate(inflater). When several views are missing, the one reported is the first missing one
     * in this order.
     */
    public static ActivityOnboardingAddVehicleBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to its own id.
        // Control then skips the return and reaches the throw below. Only a fully successful pass
        // reaches the constructor call.
        missingId: {
            id = R.id.exclude_parking_locations_group;
            // findChildViewById is generic, so the result is assigned without a cast. The target
            // type is inferred from the variable.
            Group excludeParkingLocationsGroup = ViewBindings.findChildViewById(rootView, id);
            if (excludeParkingLocationsGroup == null) {
                break missingId;
            }

            id = R.id.lpr_enabler_group;
            Group lprEnablerGroup = ViewBindings.findChildViewById(rootView, id);
            if (lprEnablerGroup == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            // The raw toolbar view is replaced by its binding, and only the binding reaches the
            // constructor.
            LayoutToolbarBinding binding_toolbarBinding = LayoutToolbarBinding.bind(toolbarBinding);

            id = R.id.vehicle_view_options;
            ViewFlipper vehicleViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (vehicleViewFlipper == null) {
                break missingId;
            }

            id = R.id.vehicle_icon;
            VehicleView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleIcon == null) {
                break missingId;
            }

            id = R.id.edit_vehicle_label;
            TextView editVehicleLabel = ViewBindings.findChildViewById(rootView, id);
            if (editVehicleLabel == null) {
                break missingId;
            }

            id = R.id.vrn_country_input_group;
            View vrnCountryInputGroup = ViewBindings.findChildViewById(rootView, id);
            if (vrnCountryInputGroup == null) {
                break missingId;
            }

            id = R.id.vrn_country_input_layout;
            TextInputLayout vrnCountryInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (vrnCountryInputLayout == null) {
                break missingId;
            }

            id = R.id.country_code_spinner_dropdown;
            MaterialAutoCompleteTextView countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeSpinner == null) {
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

            id = R.id.submit_vehicle_button;
            Button submitVehicleButton = ViewBindings.findChildViewById(rootView, id);
            if (submitVehicleButton == null) {
                break missingId;
            }

            id = R.id.submit_vehicle_progress;
            ProgressBar submitVehicleProgress = ViewBindings.findChildViewById(rootView, id);
            if (submitVehicleProgress == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, not the order of the lookups
            // above. The root cast fails with ClassCastException if rootView is not a
            // ConstraintLayout.
            return new ActivityOnboardingAddVehicleBinding((ConstraintLayout) rootView,
                    countryCodeSpinner,
                    editVehicleLabel,
                    errorView,
                    excludeParkingLocationsGroup,
                    lprEnablerGroup,
                    lprEnablerInfoButton,
                    lprEnablerSwitch,
                    submitVehicleButton,
                    submitVehicleProgress,
                    binding_toolbarBinding,
                    vehicleIcon,
                    vehicleNameView,
                    vehicleViewFlipper,
                    vrnCountryInputGroup,
                    vrnCountryInputLayout,
                    vrnPlateInputLayout,
                    vrnPlateView);
        }
        // Example: with error_view and exclude_parking_locations_group both missing, bind reports
        // exclude_parking_locations_group, because it is checked first here. inflate(inflater)
        // would report error_view for the same layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
