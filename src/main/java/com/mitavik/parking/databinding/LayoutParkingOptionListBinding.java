/*
 * Binds a layout whose root is the list container itself, so the binding makes no child lookups
 * and bind cannot fail for a missing view.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.parking.R;

public final class LayoutParkingOptionListBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout listContainer;

    public LayoutParkingOptionListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout listContainer) {
        this.rootView = rootView;
        this.listContainer = listContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutParkingOptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParkingOptionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_parking_option_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutParkingOptionListBinding bind(@NonNull View rootView) {
        // Both fields get the same FrameLayout; a root of any other class throws
        // ClassCastException at the cast.
        return new LayoutParkingOptionListBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
