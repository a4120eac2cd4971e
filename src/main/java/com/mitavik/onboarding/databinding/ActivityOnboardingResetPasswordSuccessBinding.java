/*
 * Binds the reset-password-success screen, which has a toolbar binding and a continue button under
 * a ConstraintLayout root. Every inflate path reaches bind, which checks those two children in
 * order and throws with the missing view's resource name if either is absent.
 */
package com.mitavik.onboarding.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingResetPasswordSuccessBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton onboardingFooterContinueButton;
    /**
     * Despite the name, this holds the toolbar's nested binding and not its raw view.
     */
    public final LayoutToolbarBinding toolbarLayout;

    public ActivityOnboardingResetPasswordSuccessBinding(ConstraintLayout rootLayout, AppCompatButton onboardingFooterContinueButton, LayoutToolbarBinding toolbarLayout) {
        this.rootLayout = rootLayout;
        this.onboardingFooterContinueButton = onboardingFooterContinueButton;
        this.toolbarLayout = toolbarLayout;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivityOnboardingResetPasswordSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds through the same lookups as
        // every other path.
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingResetPasswordSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_reset_password_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up toolbar_layout before the continue button. If both are missing, toolbar_layout is
     * the one named.
     */
    public static ActivityOnboardingResetPasswordSuccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

            id = R.id.onboarding_footer_continue_button;
            AppCompatButton onboardingFooterContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingFooterContinueButton == null) {
                break missingId;
            }
            return new ActivityOnboardingResetPasswordSuccessBinding((ConstraintLayout) rootView,
                    onboardingFooterContinueButton,
                    binding_toolbarLayout);
        }
        // id still holds the id of the failed lookup at this point, which getResourceName expands
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
