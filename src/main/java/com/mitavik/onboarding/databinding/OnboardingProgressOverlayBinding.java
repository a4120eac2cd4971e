package com.mitavik.onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;

public final class OnboardingProgressOverlayBinding {
    public final FrameLayout rootView;

    public OnboardingProgressOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The progress bar must exist under rootView or binding fails, yet only the FrameLayout root
     * is kept in the binding.
     */
    public static OnboardingProgressOverlayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.onboarding_progress_bar;
            ProgressBar onboardingProgressBar = (ProgressBar) ViewBindings.a(id, rootView);
            if (onboardingProgressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new OnboardingProgressOverlayBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
