package com.mitavik.onboarding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;

public final class OnboardingHeaderBinding {
    public final TextView subtitle;

    public final TextView title;

    public OnboardingHeaderBinding(TextView subtitle, TextView title) {
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Binds an already inflated header. Subtitle is checked before title, so if both are missing,
     * the exception names the subtitle id.
     */
    public static OnboardingHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.onboarding_header_subtitle;
            TextView subtitle = (TextView) ViewBindings.a(id, rootView);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.onboarding_header_title;
            TextView title = (TextView) ViewBindings.a(id, rootView);
            if (title == null) {
                break missingId;
            }

            // The root view must be a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new OnboardingHeaderBinding(subtitle, title);
        }
        // The resource name of the first missing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
