package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

/**
 * View binding for the user-consent onboarding screen. Its root is a LinearLayout, and changing
 * the layout's top element to another type makes inflate throw ClassCastException.
 */
public final class ActivityOnboardingUserConsentBinding {
    public final LinearLayout rootLayout;
    public final ProgressButton continueButton;
    public final ErrorView errorView;
    public final OnboardingHeaderBinding headerBinding;
    public final OnboardingProgressOverlayBinding progressOverlayBinding;
    public final LayoutToolbarBinding toolbarBinding;
    public final RecyclerView consentListView;
    public final ViewFlipper viewFlipper;

    /**
     * Parameter order differs from field order, so callers must follow this signature, not the
     * field list.
     */
    public ActivityOnboardingUserConsentBinding(LinearLayout rootLayout, ViewFlipper viewFlipper, RecyclerView consentListView, LayoutToolbarBinding toolbarBinding, ErrorView errorView, ProgressButton continueButton, OnboardingHeaderBinding headerBinding, OnboardingProgressOverlayBinding progressOverlayBinding) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.errorView = errorView;
        this.headerBinding = headerBinding;
        this.progressOverlayBinding = progressOverlayBinding;
        this.toolbarBinding = toolbarBinding;
        this.consentListView = consentListView;
        this.viewFlipper = viewFlipper;
    }

    public static ActivityOnboardingUserConsentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_onboarding_user_consent, null, false);
        // content must exist for inflation to succeed but is not exposed; the list, button and
        // overlays inside the layout are bound individually.
        int id = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.a(id, view);
        if (content != null) {
            id = R.id.continue_button;
            ProgressButton continueButton = (ProgressButton) ViewBindings.a(id, view);
            if (continueButton != null) {
                id = R.id.error_view;
                ErrorView errorView = (ErrorView) ViewBindings.a(id, view);
                if (errorView != null) {
                    id = R.id.header;
                    View header = ViewBindings.a(id, view);
                    if (header != null) {
                        OnboardingHeaderBinding headerBinding = OnboardingHeaderBinding.bind(header);
                        id = R.id.progress_overlay_layout;
                        View progressOverlayLayout = ViewBindings.a(id, view);
                        if (progressOverlayLayout != null) {
                            OnboardingProgressOverlayBinding progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
                            id = R.id.toolbar_layout;
                            View toolbarLayout = ViewBindings.a(id, view);
                            if (toolbarLayout != null) {
                                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                                // Layout id user_consent_list becomes consentListView, and
                                // view_state_options further down becomes viewFlipper.
                                id = R.id.user_consent_list;
                                RecyclerView userConsentList = (RecyclerView) ViewBindings.a(id, view);
                                if (userConsentList != null) {
                                    id = R.id.view_state_options;
                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.a(id, view);
                                    if (viewFlipper != null) {
                                        // The root cast needs a LinearLayout top element and runs
                                        // only after every required view was found.
                                        return new ActivityOnboardingUserConsentBinding((LinearLayout) view, viewFlipper, userConsentList, toolbarBinding, errorView, continueButton, headerBinding, progressOverlayBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
