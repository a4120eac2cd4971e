/*
 * Binds the fragment_map_settings layout: a LinearLayoutCompat root with an included bottom-sheet
 * header and a RecyclerView of overlay options. inflate creates the tree and calls bind. bind
 * resolves the header, then the list, and throws NullPointerException naming the first ID not
 * found.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutBottomsheetHeaderBinding;
import com.mitavik.parking.R;

public final class FragmentMapSettingsBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LayoutBottomsheetHeaderBinding bottomSheetHeader;

    @NonNull
    public final RecyclerView overlayOptionsRv;

    public FragmentMapSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutBottomsheetHeaderBinding bottomSheetHeader,
            @NonNull RecyclerView overlayOptionsRv) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.overlayOptionsRv = overlayOptionsRv;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with false. The addView branch is the only place the root gets
     * attached, and it requires a non-null parent.
     */
    @NonNull
    public static FragmentMapSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayoutCompat. Children are searched below it, not on it.
     */
    @NonNull
    public static FragmentMapSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_sheet_header;
            View bottomSheetHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderView == null) {
                break missingId;
            }
            // The header is an included layout, so the found view is wrapped by
            // LayoutBottomsheetHeaderBinding.bind before the list lookup.
            LayoutBottomsheetHeaderBinding bottomSheetHeader = LayoutBottomsheetHeaderBinding.bind(bottomSheetHeaderView);

            // Reached only after the header was found and wrapped.
            id = R.id.overlay_options_rv;
            RecyclerView overlayOptionsRv = ViewBindings.findChildViewById(rootView, id);
            if (overlayOptionsRv == null) {
                break missingId;
            }
            return new FragmentMapSettingsBinding((LinearLayoutCompat) rootView, bottomSheetHeader,
                    overlayOptionsRv);
        }
        // Turns the failed integer ID into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
