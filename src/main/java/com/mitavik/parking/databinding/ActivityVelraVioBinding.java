/*
 * Binds the views of the activity_instant_use layout, which this class inflates despite its own
 * name, and exposes them as final fields. inflate builds the tree and calls bind. bind finds the
 * toolbar include, area name and service code texts, date selector, license plate field, continue
 * button and web view in that order. Only when all are present does bind construct the object. If
 * any is missing, it throws a NullPointerException naming that view's resource ID.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.core.presentation.customview.date.DateSelectorView;
import com.mitavik.parking.R;

public final class ActivityVelraVioBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the toolbar included under toolbar_layout, not a raw view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView velraVioAreaName;

    @NonNull
    public final TextView velraVioServiceCodeText;

    @NonNull
    public final DateSelectorView velraVioDateSelector;

    /**
     * An EditText reference. This class reads nothing from it and attaches no input handling.
     */
    @NonNull
    public final EditText velraVioLicensePlate;

    @NonNull
    public final ProgressButton velraVioContinueButton;

    /**
     * A WebView reference held like the other views. This class applies no settings or content to
     * it.
     */
    @NonNull
    public final WebView telcoParametersWebView;

    /**
     * Stores the arguments directly. bind is the path that checks every one was found.
     */
    public ActivityVelraVioBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView velraVioAreaName,
            @NonNull TextView velraVioServiceCodeText,
            @NonNull DateSelectorView velraVioDateSelector, @NonNull EditText velraVioLicensePlate,
            @NonNull ProgressButton velraVioContinueButton,
            @NonNull WebView telcoParametersWebView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.velraVioAreaName = velraVioAreaName;
        this.velraVioServiceCodeText = velraVioServiceCodeText;
        this.velraVioDateSelector = velraVioDateSelector;
        this.velraVioLicensePlate = velraVioLicensePlate;
        this.velraVioContinueButton = velraVioContinueButton;
        this.telcoParametersWebView = telcoParametersWebView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVelraVioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVelraVioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates activity_instant_use without attaching, so the returned view is that layout's
        // root.
        View root = inflater.inflate(R.layout.activity_instant_use, parent, false);
        if (attachToParent) {
            // Attaches only on request. A null parent with attachToParent true would fail at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVelraVioBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error after the block reports the view that failed.
        int id;
        // The first missing view breaks out of this block and skips the return below.
        missingId: {
            id = R.id.toolbar_layout;
            // The include is found as a generic View and then bound through LayoutToolbarBinding.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Can throw from the nested binding if the toolbar layout lacks its required views.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.velra_vio_area_name;
            TextView velraVioAreaName = ViewBindings.findChildViewById(rootView, id);
            if (velraVioAreaName == null) {
                break missingId;
            }

            id = R.id.velra_vio_service_code_text;
            TextView velraVioServiceCodeText = ViewBindings.findChildViewById(rootView, id);
            if (velraVioServiceCodeText == null) {
                break missingId;
            }

            id = R.id.velra_vio_date_selector;
            DateSelectorView velraVioDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (velraVioDateSelector == null) {
                break missingId;
            }

            id = R.id.velra_vio_license_plate;
            EditText velraVioLicensePlate = ViewBindings.findChildViewById(rootView, id);
            if (velraVioLicensePlate == null) {
                break missingId;
            }

            id = R.id.velra_vio_continue_button;
            ProgressButton velraVioContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (velraVioContinueButton == null) {
                break missingId;
            }

            id = R.id.telco_parameters_web_view;
            // The web view is checked last. Its absence is reported only if every earlier view was
            // found.
            WebView telcoParametersWebView = ViewBindings.findChildViewById(rootView, id);
            if (telcoParametersWebView == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout, so the layout's top element must be one.
            return new ActivityVelraVioBinding((ConstraintLayout) rootView, toolbarLayout,
                    velraVioAreaName, velraVioServiceCodeText, velraVioDateSelector,
                    velraVioLicensePlate, velraVioContinueButton, telcoParametersWebView);
        }
        // Maps the failing ID to its package:id/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
