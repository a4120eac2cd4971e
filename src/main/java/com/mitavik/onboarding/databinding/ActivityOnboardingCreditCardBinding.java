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

/**
 * View binding for the credit-card onboarding screen. It holds a WebView alongside an error view,
 * a progress overlay, the toolbar and a view flipper.
 */
public final class ActivityOnboardingCreditCardBinding {
    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final OnboardingProgressOverlayBinding progressOverlayBinding;
    public final WebView webView;
    public final LayoutToolbarBinding toolbarBinding;
    public final ViewFlipper viewFlipper;

    /**
     * Parameter order differs from field order. Every parameter has a distinct type, so a
     * misordered call fails to compile rather than binding the wrong view.
     */
    public ActivityOnboardingCreditCardBinding(WebView webView, ViewFlipper viewFlipper, ConstraintLayout rootLayout, LayoutToolbarBinding toolbarBinding, ErrorView errorView, OnboardingProgressOverlayBinding progressOverlayBinding) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.progressOverlayBinding = progressOverlayBinding;
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
        this.viewFlipper = viewFlipper;
    }

    public static ActivityOnboardingCreditCardBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_onboarding_credit_card, null, false);
        int id = R.id.error_view;
        ErrorView errorView = (ErrorView) ViewBindings.a(id, view);
        if (errorView != null) {
            id = R.id.onboarding_credit_card_progress_overlay;
            View onboardingCreditCardProgressOverlay = ViewBindings.a(id, view);
            if (onboardingCreditCardProgressOverlay != null) {
                // The progress overlay is an included layout, wrapped in its own binding once its
                // root is known to be non-null.
                OnboardingProgressOverlayBinding progressOverlayBinding = OnboardingProgressOverlayBinding.bind(onboardingCreditCardProgressOverlay);
                id = R.id.onboarding_credit_card_webview;
                WebView webView = (WebView) ViewBindings.a(id, view);
                if (webView != null) {
                    id = R.id.toolbar_layout;
                    View toolbarLayout = ViewBindings.a(id, view);
                    if (toolbarLayout != null) {
                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarLayout);
                        // Layout id view_state_options becomes the viewFlipper field.
                        id = R.id.view_state_options;
                        ViewFlipper viewStateFlipper = (ViewFlipper) ViewBindings.a(id, view);
                        if (viewStateFlipper != null) {
                            return new ActivityOnboardingCreditCardBinding(webView, viewStateFlipper, (ConstraintLayout) view, toolbarBinding, errorView, progressOverlayBinding);
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null, so the message names the first missing view in
        // the order above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
