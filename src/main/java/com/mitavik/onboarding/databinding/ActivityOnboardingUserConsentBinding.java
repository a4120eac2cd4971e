/*
 * Binds the user-consent screen: a consent RecyclerView, a continue ProgressButton, an error view,
 * a view-state flipper and nested toolbar, header and progress-overlay bindings under a
 * LinearLayout root. inflate(inflater) also requires a content view that it does not keep. The
 * three-argument inflate goes through bind, which checks only the seven stored children. A missing
 * required view throws with its resource name on every path.
 */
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
import android.view.ViewGroup;

public final class ActivityOnboardingUserConsentBinding {
    /**
     * The root is a LinearLayout, and both construction paths cast the inflated root to that type.
     */
    public final LinearLayout rootLayout;
    public final ProgressButton continueButton;
    public final ErrorView errorView;
    public final OnboardingHeaderBinding headerBinding;
    public final OnboardingProgressOverlayBinding progressOverlayBinding;
    public final LayoutToolbarBinding toolbarBinding;
    public final RecyclerView consentListView;
    public final ViewFlipper viewFlipper;

    /**
     * The parameter order (root, flipper, list, toolbar, error view, button, header, overlay)
     * differs from the field order and must be followed by callers.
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

    /**
     * Requires the content ConstraintLayout as its first check, although the view is not stored. A
     * layout without it fails here but passes bind.
     */
    public static ActivityOnboardingUserConsentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_onboarding_user_consent, null, false);
        int id = R.id.content;
        // Checked only for presence. The local is dropped once the method returns.
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.continue_button;
            ProgressButton continueButton = (ProgressButton) ViewBindings.findChildViewById(view, id);
            if (continueButton != null) {
                id = R.id.error_view;
                ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                if (errorView != null) {
                    id = R.id.header;
                    View header = ViewBindings.findChildViewById(view, id);
                    if (header != null) {
                        OnboardingHeaderBinding headerBinding = OnboardingHeaderBinding.bind(header);
                        id = R.id.progress_overlay_layout;
                        View progressOverlayLayout = ViewBindings.findChildViewById(view, id);
                        if (progressOverlayLayout != null) {
                            OnboardingProgressOverlayBinding progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
                            id = R.id.toolbar_layout;
                            View toolbarLayout = ViewBindings.findChildViewById(view, id);
                            if (toolbarLayout != null) {
                                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                                // The id user_consent_list becomes the field consentListView.
                                id = R.id.user_consent_list;
                                RecyclerView userConsentList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (userConsentList != null) {
                                    id = R.id.view_state_options;
                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                                    if (viewFlipper != null) {
                                        // Arguments are reordered from the lookup order into the
                                        // constructor's order, and the root is cast to
                                        // LinearLayout.
                                        return new ActivityOnboardingUserConsentBinding((LinearLayout) view, viewFlipper, userConsentList, toolbarBinding, errorView, continueButton, headerBinding, progressOverlayBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityOnboardingUserConsentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_user_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Starts with toolbar_layout, while inflate(inflater) starts with content and continue_button.
     * Example: with toolbar_layout and continue_button both missing, bind reports toolbar_layout
     * and inflate(inflater) reports continue_button.
     */
    public static ActivityOnboardingUserConsentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbarBinding = LayoutToolbarBinding.bind(toolbarBinding);

            id = R.id.view_state_options;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.header;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            OnboardingHeaderBinding binding_headerBinding = OnboardingHeaderBinding.bind(headerBinding);

            id = R.id.user_consent_list;
            RecyclerView consentListView = ViewBindings.findChildViewById(rootView, id);
            if (consentListView == null) {
                break missingId;
            }

            id = R.id.continue_button;
            ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.progress_overlay_layout;
            View progressOverlayBinding = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlayBinding == null) {
                break missingId;
            }
            OnboardingProgressOverlayBinding binding_progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayBinding);
            // All seven lookups have succeeded here. The nested bindings replace their raw
            // included views in the arguments.
            return new ActivityOnboardingUserConsentBinding((LinearLayout) rootView,
                    viewFlipper,
                    consentListView,
                    binding_toolbarBinding,
                    errorView,
                    continueButton,
                    binding_headerBinding,
                    binding_progressOverlayBinding);
        }
        // id names the first missing view in bind's order, expanded into a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
