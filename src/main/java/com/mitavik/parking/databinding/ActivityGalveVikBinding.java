/*
 * Binds the activity_galve_vik layout, whose root is a ConstraintLayout with one required child, a
 * close Button. inflate creates the tree and passes it to bind, which finds the button or throws
 * NullPointerException naming its ID.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ActivityGalveVikBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button galveVikCloseButton;

    public ActivityGalveVikBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button galveVikCloseButton) {
        this.rootView = rootView;
        this.galveVikCloseButton = galveVikCloseButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalveVikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. addView does so when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityGalveVikBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_galve_vik, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is searched for below rootView, and rootView is cast to ConstraintLayout. A root
     * of another class throws ClassCastException.
     */
    @NonNull
    public static ActivityGalveVikBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means galve_vik_close_button was not found.
        missingId: {
            id = R.id.galve_vik_close_button;
            Button galveVikCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (galveVikCloseButton == null) {
                break missingId;
            }
            return new ActivityGalveVikBinding((ConstraintLayout) rootView, galveVikCloseButton);
        }
        // Converts the ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
