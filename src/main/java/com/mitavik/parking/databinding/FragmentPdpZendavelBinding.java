/*
 * Binds the fragment_pdp_zendavel layout: a FrameLayout root with one required MaterialButton.
 * inflate builds the tree and calls bind, which finds the button or throws NullPointerException
 * naming zendavel_button.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.parking.R;

/**
 * The root field is named container, and getRoot returns it.
 */
public final class FragmentPdpZendavelBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialButton zendavelButton;

    public FragmentPdpZendavelBinding(@NonNull FrameLayout container,
            @NonNull MaterialButton zendavelButton) {
        this.container = container;
        this.zendavelButton = zendavelButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return container;
    }

    @NonNull
    public static FragmentPdpZendavelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static FragmentPdpZendavelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdp_zendavel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is searched below rootView. The root is then cast to FrameLayout, which throws
     * ClassCastException for other root types.
     */
    @NonNull
    public static FragmentPdpZendavelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zendavel_button;
            MaterialButton zendavelButton = ViewBindings.findChildViewById(rootView, id);
            if (zendavelButton == null) {
                break missingId;
            }
            return new FragmentPdpZendavelBinding((FrameLayout) rootView, zendavelButton);
        }
        // Reports zendavel_button by resource name, the only ID that can fail here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
