/*
 * Binds the password-reset-requested screen: a toolbar binding, a header binding and two text
 * views under a LinearLayout root. Both inflate overloads end in bind, so a single list of four
 * lookups decides success or the missing-view exception.
 */
package com.mitavik.onboarding.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingPasswordResetRequestedBinding {
    public final LinearLayout rootLayout;
    /**
     * Refers to the same TextView as secondaryTextView, because the constructor assigns one
     * argument to both fields.
     */
    public final TextView onboardingPasswordResetRequestedSubtitle;
    /**
     * Refers to the same view as primaryTextView. A listener or text set through either name
     * affects one on-screen view.
     */
    public final AppCompatTextView onboardingPasswordResetRequestedResendLink;
    public final OnboardingHeaderBinding onboardingHeader;
    public final AppCompatTextView primaryTextView;
    public final TextView secondaryTextView;
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Takes five arguments but fills seven fields. The subtitle and resend-link fields are aliases
     * of the secondary and primary text views, not separate views.
     */
    public ActivityOnboardingPasswordResetRequestedBinding(LinearLayout rootLayout, OnboardingHeaderBinding onboardingHeader, AppCompatTextView primaryTextView, TextView secondaryTextView, LayoutToolbarBinding toolbarLayout) {
        this.rootLayout = rootLayout;
        this.onboardingHeader = onboardingHeader;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.toolbarLayout = toolbarLayout;
        this.onboardingPasswordResetRequestedSubtitle = secondaryTextView;
        this.onboardingPasswordResetRequestedResendLink = primaryTextView;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityOnboardingPasswordResetRequestedBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no LayoutParams yet, and
        // the lookups are exactly those of bind.
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingPasswordResetRequestedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_password_reset_requested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up toolbar_layout, onboarding_header, secondary_text_view and primary_text_view in
     * that order. The first missing one is reported.
     */
    public static ActivityOnboardingPasswordResetRequestedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

            id = R.id.onboarding_header;
            View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
            if (onboardingHeader == null) {
                break missingId;
            }
            OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

            id = R.id.secondary_text_view;
            TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTextView == null) {
                break missingId;
            }

            id = R.id.primary_text_view;
            AppCompatTextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (primaryTextView == null) {
                break missingId;
            }
            // The primary view is passed before the secondary one, although the lookups found them
            // in the opposite order. The root must be a LinearLayout or the cast throws.
            return new ActivityOnboardingPasswordResetRequestedBinding((LinearLayout) rootView,
                    binding_onboardingHeader,
                    primaryTextView,
                    secondaryTextView,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
