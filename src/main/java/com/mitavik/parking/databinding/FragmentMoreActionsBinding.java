/*
 * Binds the fragment_more_actions layout: labels for directions, favorite and share, plus a
 * directions delimiter, under a LinearLayout root. inflate inflates the layout and passes it to
 * bind, which looks up the four children and returns the binding or throws naming the first
 * missing id.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentMoreActionsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView directionsButtonLabel;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup; the other children
     * must be TextView or their assignment in bind fails.
     */
    @NonNull
    public final View directionsDelimiter;

    @NonNull
    public final TextView favoriteServiceButtonLabel;

    @NonNull
    public final TextView shareButtonLabel;

    public FragmentMoreActionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView directionsButtonLabel, @NonNull View directionsDelimiter,
            @NonNull TextView favoriteServiceButtonLabel, @NonNull TextView shareButtonLabel) {
        this.rootView = rootView;
        this.directionsButtonLabel = directionsButtonLabel;
        this.directionsDelimiter = directionsDelimiter;
        this.favoriteServiceButtonLabel = favoriteServiceButtonLabel;
        this.shareButtonLabel = shareButtonLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params; the manual
        // addView below attaches the view while keeping the returned root as the layout's own
        // view.
        View root = inflater.inflate(R.layout.fragment_more_actions, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreActionsBinding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks to the throw after the block, with id still set to the view that was
        // absent.
        missingId: {
            id = R.id.directions_button_label;
            TextView directionsButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (directionsButtonLabel == null) {
                break missingId;
            }

            id = R.id.directions_delimiter;
            View directionsDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (directionsDelimiter == null) {
                break missingId;
            }

            id = R.id.favorite_service_button_label;
            TextView favoriteServiceButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (favoriteServiceButtonLabel == null) {
                break missingId;
            }

            id = R.id.share_button_label;
            TextView shareButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (shareButtonLabel == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a LinearLayout.
            return new FragmentMoreActionsBinding((LinearLayout) rootView, directionsButtonLabel,
                    directionsDelimiter, favoriteServiceButtonLabel, shareButtonLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
