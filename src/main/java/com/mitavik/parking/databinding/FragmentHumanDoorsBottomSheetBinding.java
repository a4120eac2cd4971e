/*
 * Binds the fragment_human_doors_bottom_sheet layout: a ConstraintLayout root with a close image
 * button and a MaxHeightRecyclerView of doors. inflate builds the tree and calls bind. bind
 * requires both children and throws NullPointerException naming the first one it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.MaxHeightRecyclerView;
import com.mitavik.parking.R;

/**
 * The root field is named rootLayout, and getRoot returns it.
 */
public final class FragmentHumanDoorsBottomSheetBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaxHeightRecyclerView doorsList;

    public FragmentHumanDoorsBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageButton closeButton, @NonNull MaxHeightRecyclerView doorsList) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.doorsList = doorsList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHumanDoorsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only for layout parameters during inflation, unless attachToParent is true,
     * in which case addView requires it to be non-null.
     */
    @NonNull
    public static FragmentHumanDoorsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_human_doors_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * close_button is the same resource ID name used by another layout's close view, but each
     * lookup searches only below this binding's own rootView.
     */
    @NonNull
    public static FragmentHumanDoorsBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Reached only when the close button exists. The list is typed as
            // MaxHeightRecyclerView, so a plain RecyclerView with this ID throws
            // ClassCastException.
            id = R.id.doors_list;
            MaxHeightRecyclerView doorsList = ViewBindings.findChildViewById(rootView, id);
            if (doorsList == null) {
                break missingId;
            }
            return new FragmentHumanDoorsBottomSheetBinding((ConstraintLayout) rootView,
                    closeButton, doorsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failed ID by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
