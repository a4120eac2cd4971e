/*
 * Wraps the item_pointofinterest_section_header layout: a FrameLayout root and a TextView under id
 * section_title_text_view.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemPointofinterestSectionHeaderBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView sectionTitleTextView;

    public ItemPointofinterestSectionHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView sectionTitleTextView) {
        this.rootView = rootView;
        this.sectionTitleTextView = sectionTitleTextView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointofinterestSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointofinterestSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes this return the inflated FrameLayout root, not parent.
        View root = inflater.inflate(R.layout.item_pointofinterest_section_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointofinterestSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.section_title_text_view;
            // Null means no view beneath the root has section_title_text_view; a non-TextView
            // under it throws ClassCastException.
            TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleTextView == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the top view is not a FrameLayout.
            return new ItemPointofinterestSectionHeaderBinding((FrameLayout) rootView,
                    sectionTitleTextView);
        }
        // The message ends in id/section_title_text_view, built from the resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
