/*
 * Maps the fragment_pdp_toolbar layout onto a LinearLayout root, two ImageViews for back and
 * share, and an AppCompatToggleButton exposed under two field names. bind looks the children up in
 * a fixed order and builds the object only when all three exist; otherwise it throws, naming the
 * first one missing.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentPdpToolbarBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatToggleButton favoriteServiceButton;

    @NonNull
    public final ImageView shareButton;

    /** The same view as {@link #favoriteServiceButton}. */
    @NonNull
    public final AppCompatToggleButton favoriteToggle;

    public FragmentPdpToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull AppCompatToggleButton favoriteServiceButton, @NonNull ImageView shareButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.favoriteServiceButton = favoriteServiceButton;
        this.shareButton = shareButton;
        // Both fields hold one object, so a listener or checked state set through either one is
        // seen through the other.
        this.favoriteToggle = favoriteServiceButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdpToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdp_toolbar, parent, false);
        // Needs a non-null parent when attachToParent is true; a null parent here throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdpToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run back, favorite, share; if back_button and favorite_service_button are
            // both absent, the error names back_button because the first miss breaks out.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.favorite_service_button;
            AppCompatToggleButton favoriteServiceButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteServiceButton == null) {
                break missingId;
            }

            id = R.id.share_button;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            return new FragmentPdpToolbarBinding((LinearLayout) rootView, backButton,
                    favoriteServiceButton, shareButton);
        }
        // For example, a missing share_button leaves id at R.id.share_button, giving a message
        // that ends in id/share_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
