/*
 * Binds the fragment_opening_hours layout: a LinearLayout root holding an AppCompatTextView toggle
 * and a RecyclerView of opening hours. inflate builds the tree and calls bind. bind resolves both
 * children in order and throws NullPointerException with the resource name of the first one
 * absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentOpeningHoursBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView toggleCollapseTextView;

    @NonNull
    public final RecyclerView openingHoursRecyclerView;

    /**
     * Stores the references unchecked. Only bind confirms that they came from this layout.
     */
    public FragmentOpeningHoursBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView toggleCollapseTextView,
            @NonNull RecyclerView openingHoursRecyclerView) {
        this.rootView = rootView;
        this.toggleCollapseTextView = toggleCollapseTextView;
        this.openingHoursRecyclerView = openingHoursRecyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment happens after inflation via addView, and only when attachToParent is true, so
     * parent may be null only when it is false.
     */
    @NonNull
    public static FragmentOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_opening_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is typed by its assignment. A plain TextView with the toggle's ID would throw
     * ClassCastException, because the field expects AppCompatTextView.
     */
    @NonNull
    public static FragmentOpeningHoursBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toggle_collapse_text_view;
            AppCompatTextView toggleCollapseTextView = ViewBindings.findChildViewById(rootView, id);
            if (toggleCollapseTextView == null) {
                break missingId;
            }

            // Reached only once the toggle text view exists.
            id = R.id.opening_hours_recycler_view;
            RecyclerView openingHoursRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursRecyclerView == null) {
                break missingId;
            }
            return new FragmentOpeningHoursBinding((LinearLayout) rootView, toggleCollapseTextView,
                    openingHoursRecyclerView);
        }
        // Reports which ID was not found, by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
