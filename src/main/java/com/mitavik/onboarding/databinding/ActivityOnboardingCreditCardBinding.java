/*
 * Binds the credit-card onboarding screen, which consists of a WebView, a ViewFlipper for view
 * states, an error view, a toolbar binding and a progress-overlay binding, all under a
 * ConstraintLayout root. inflate(inflater) checks the five children itself. The three-argument
 * inflate and bind share bind's lookups, which check the same five ids in another order and end in
 * the same missing-view exception.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.onboarding.R;
import android.view.ViewGroup;

public final class ActivityOnboardingCreditCardBinding {
    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final OnboardingProgressOverlayBinding progressOverlayBinding;
    public final WebView webView;
    public final LayoutToolbarBinding toolbarBinding;
    public final ViewFlipper viewFlipper;

    /**
     * The parameter order differs from the field order: webView and viewFlipper come first and the
     * root third. Callers must follow this signature.
     */
    public ActivityOnboardingCreditCardBinding(WebView webView, ViewFlipper viewFlipper, ConstraintLayout rootLayout, LayoutToolbarBinding toolbarBinding, ErrorView errorView, OnboardingProgressOverlayBinding progressOverlayBinding) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.progressOverlayBinding = progressOverlayBinding;
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Inflates with no parent and checks error_view, the progress overlay, the webview,
     * toolbar_layout and view_state_options in that order, keeping all five.
     */
    public static ActivityOnboardingCreditCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_onboarding_credit_card, null, false);
        int id = R.id.error_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
        if (errorView != null) {
            id = R.id.onboarding_credit_card_progress_overlay;
            View onboardingCreditCardProgressOverlay = ViewBindings.findChildViewById(view, id);
            if (onboardingCreditCardProgressOverlay != null) {
                // The overlay is an included layout, so its root is wrapped in
                // OnboardingProgressOverlayBinding and only that binding is stored.
                OnboardingProgressOverlayBinding progressOverlayBinding = OnboardingProgressOverlayBinding.bind(onboardingCreditCardProgressOverlay);
                id = R.id.onboarding_credit_card_webview;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    id = R.id.toolbar_layout;
                    View toolbarLayout = ViewBindings.findChildViewById(view, id);
                    if (toolbarLayout != null) {
                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                        // The id view_state_options is stored in the field viewFlipper.
                        id = R.id.view_state_options;
                        ViewFlipper viewStateFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                        if (viewStateFlipper != null) {
                            // The local viewStateFlipper goes into the second parameter, and the
                            // root cast to ConstraintLayout goes into the third.
                            return new ActivityOnboardingCreditCardBinding(webView, viewStateFlipper, (ConstraintLayout) view, toolbarBinding, errorView, progressOverlayBinding);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivityOnboardingCreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks toolbar_layout first and error_view last, the reverse of inflate(inflater). Example:
     * with both missing, bind reports toolbar_layout, while inflate(inflater) reports error_view.
     */
    public static ActivityOnboardingCreditCardBinding bind(View rootView) {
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

            id = R.id.onboarding_credit_card_webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.onboarding_credit_card_progress_overlay;
            View progressOverlayBinding = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlayBinding == null) {
                break missingId;
            }
            OnboardingProgressOverlayBinding binding_progressOverlayBinding = OnboardingProgressOverlayBinding.bind(progressOverlayBinding);

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            return new ActivityOnboardingCreditCardBinding(webView,
                    viewFlipper,
                    (ConstraintLayout) rootView,
                    binding_toolbarBinding,
                    errorView,
                    binding_progressOverlayBinding);
        }
        // id still holds the failed lookup's id. getResourceName expands it into a full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
