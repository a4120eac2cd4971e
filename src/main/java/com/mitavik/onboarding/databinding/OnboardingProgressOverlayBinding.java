/*
 * Wraps a progress overlay whose FrameLayout root is exposed as both rootView and progressOverlay.
 * bind checks that the root contains the onboarding_progress_bar child and throws a
 * NullPointerException naming that ID if it does not. The progress bar itself is not kept in the
 * holder. The inflate overloads route each inflated view through this check.
 */
package com.mitavik.onboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class OnboardingProgressOverlayBinding {
    public final FrameLayout progressOverlay;
    public final FrameLayout rootView;

    public OnboardingProgressOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.progressOverlay = rootView;
    }

    public static OnboardingProgressOverlayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.onboarding_progress_bar;
            ProgressBar onboardingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (onboardingProgressBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws a
            // ClassCastException here.
            return new OnboardingProgressOverlayBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnboardingProgressOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_progress_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
