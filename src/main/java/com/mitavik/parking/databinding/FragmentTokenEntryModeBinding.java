/*
 * Keeps typed references to the views of the token entry layout: a title text, a vehicle plate
 * view and a request button, all inside a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a root that was inflated elsewhere. bind
 * looks up every child id before it calls the constructor, so any instance it returns has all
 * three child references set and found under the same root.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

import com.mitavik.parking.R;

public final class FragmentTokenEntryModeBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tokenEnterTitle;

    @NonNull
    public final VrnPlateView tokenEnterVehicle;

    @NonNull
    public final MaterialButton tokenEnterRequestButton;

    public FragmentTokenEntryModeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView tokenEnterTitle, @NonNull VrnPlateView tokenEnterVehicle,
            @NonNull MaterialButton tokenEnterRequestButton) {
        this.rootLayout = rootLayout;
        this.tokenEnterTitle = tokenEnterTitle;
        this.tokenEnterVehicle = tokenEnterVehicle;
        this.tokenEnterRequestButton = tokenEnterRequestButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTokenEntryModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
        // and parent is only used to build layout params; bind needs that root. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_token_entry_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTokenEntryModeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first view that was not found.
        // For example, if the title is found but the vehicle view is not, id holds
        // token_enter_vehicle, and the request button is never looked up.
        missingId: {
            id = R.id.token_enter_title;
            TextView tokenEnterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tokenEnterTitle == null) {
                break missingId;
            }
            id = R.id.token_enter_vehicle;
            VrnPlateView tokenEnterVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tokenEnterVehicle == null) {
                break missingId;
            }
            id = R.id.token_enter_request_button;
            MaterialButton tokenEnterRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (tokenEnterRequestButton == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root passed in is not a
            // ConstraintLayout.
            return new FragmentTokenEntryModeBinding((ConstraintLayout) rootView, tokenEnterTitle,
                    tokenEnterVehicle, tokenEnterRequestButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
