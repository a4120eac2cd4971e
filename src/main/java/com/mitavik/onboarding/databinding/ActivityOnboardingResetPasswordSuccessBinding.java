package com.mitavik.onboarding.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Exposes only the action button and toolbar binding. With no inflate method, callers build it
 * from views they have already resolved.
 */
public final class ActivityOnboardingResetPasswordSuccessBinding {
    public final AppCompatButton actionButton;
    public final LayoutToolbarBinding toolbarBinding;

    public ActivityOnboardingResetPasswordSuccessBinding(ConstraintLayout rootLayout, AppCompatButton actionButton, LayoutToolbarBinding toolbarBinding) {
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
    }
}
