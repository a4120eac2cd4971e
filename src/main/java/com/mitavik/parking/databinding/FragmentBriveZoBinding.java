/*
 * Binds the fragment_brive_zo layout: a FrameLayout root with one required BriveZoView child.
 * inflate creates the tree and calls bind, which finds the view or throws NullPointerException
 * naming brive_zo_view.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoView;

/**
 * The root field is named container. getRoot returns it.
 */
public final class FragmentBriveZoBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final BriveZoView briveZoView;

    public FragmentBriveZoBinding(@NonNull FrameLayout container,
            @NonNull BriveZoView briveZoView) {
        this.container = container;
        this.briveZoView = briveZoView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return container;
    }

    @NonNull
    public static FragmentBriveZoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added by addView
     * after inflation.
     */
    @NonNull
    public static FragmentBriveZoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_brive_zo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The child is searched below rootView, and rootView is cast to FrameLayout, which throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static FragmentBriveZoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.brive_zo_view;
            BriveZoView briveZoView = ViewBindings.findChildViewById(rootView, id);
            if (briveZoView == null) {
                break missingId;
            }
            return new FragmentBriveZoBinding((FrameLayout) rootView, briveZoView);
        }
        // With only one lookup, this always reports brive_zo_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
