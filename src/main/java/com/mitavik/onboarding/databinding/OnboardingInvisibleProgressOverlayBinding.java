/*
 * Wraps an overlay layout whose root view is itself the overlay, so rootView and
 * invisibleProgressOverlay hold the same View and bind makes no child lookups.
 */
package com.mitavik.onboarding.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mitavik.onboarding.R;

public final class OnboardingInvisibleProgressOverlayBinding {
    public final View invisibleProgressOverlay;
    public final View rootView;

    public OnboardingInvisibleProgressOverlayBinding(View rootView) {
        this.rootView = rootView;
        this.invisibleProgressOverlay = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static OnboardingInvisibleProgressOverlayBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment, so the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    public static OnboardingInvisibleProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_invisible_progress_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingInvisibleProgressOverlayBinding bind(View rootView) {
        // This is the only check bind makes: a null view throws a NullPointerException with the
        // message rootView instead of producing a holder around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OnboardingInvisibleProgressOverlayBinding((View) rootView);
    }
}
