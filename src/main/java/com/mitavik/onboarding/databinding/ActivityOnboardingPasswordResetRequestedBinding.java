package com.mitavik.onboarding.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Holds the header and toolbar sub-bindings plus two text views. There is no inflate method here,
 * so callers pass in views they have already resolved.
 */
public final class ActivityOnboardingPasswordResetRequestedBinding {
    public final OnboardingHeaderBinding headerBinding;
    public final AppCompatTextView primaryTextView;
    public final TextView secondaryTextView;
    public final LayoutToolbarBinding toolbarBinding;

    public ActivityOnboardingPasswordResetRequestedBinding(LinearLayout rootLayout, OnboardingHeaderBinding headerBinding, AppCompatTextView primaryTextView, TextView secondaryTextView, LayoutToolbarBinding toolbarBinding) {
        this.headerBinding = headerBinding;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.toolbarBinding = toolbarBinding;
    }
}
