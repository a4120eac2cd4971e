package com.mitavik.onboarding.databinding;

import android.view.View;

/**
 * Exposes only the root view; no child views are looked up or bound.
 */
public final class OnboardingInvisibleProgressOverlayBinding {
    public final View rootView;

    public OnboardingInvisibleProgressOverlayBinding(View rootView) {
        this.rootView = rootView;
    }
}
