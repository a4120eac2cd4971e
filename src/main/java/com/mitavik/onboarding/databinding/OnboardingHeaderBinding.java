/*
 * Binds a header LinearLayout holding a title and a subtitle TextView. bind finds the subtitle
 * first and the title second, throwing a NullPointerException that names the first missing ID. The
 * inflate overloads feed each freshly inflated view into bind. The constructor stores the same two
 * views under several names, so title, onboardingHeaderTitle and headerTitleTextView all refer to
 * one TextView, and the three subtitle fields likewise share one view.
 */
package com.mitavik.onboarding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class OnboardingHeaderBinding {
    public final LinearLayout rootLayout;
    public final TextView onboardingHeaderTitle;
    public final TextView onboardingHeaderSubtitle;
    public final TextView headerTitleTextView;
    public final TextView headerSubTitleTextView;
    public final TextView subtitle;

    public final TextView title;

    /**
     * Takes subtitle before title; since both are TextViews, swapping the arguments still compiles
     * but assigns each view to the other's three fields.
     */
    public OnboardingHeaderBinding(LinearLayout rootLayout,
            TextView subtitle, TextView title) {
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.onboardingHeaderTitle = title;
        this.onboardingHeaderSubtitle = subtitle;
        this.headerTitleTextView = title;
        this.headerSubTitleTextView = subtitle;
    }

    public static OnboardingHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.onboarding_header_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.onboarding_header_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root view must be a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new OnboardingHeaderBinding(root, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static OnboardingHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so bind sees a standalone view; the optional addView afterwards needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.onboarding_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
