/*
 * Holds typed references to the views of the activity_date_time_picker layout: a toolbar include,
 * a TabLayout, an included date and time picker layout from the core module, a container for
 * predefined time choices and a button to see available garages. The inflate overloads create the
 * view tree without attaching it by default and hand its root to bind. bind looks up each id in a
 * fixed order. It wraps the two included layouts in their own bindings, and it throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.mitavik.core.databinding.LayoutDateTimePickerBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityDateTimePickerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Only the TabLayout itself is held; its tabs are not stored in this class.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is a binding of an included layout from the core module, so the picker's inner views
     * are reached through this object.
     */
    @NonNull
    public final LayoutDateTimePickerBinding dateTimePicker;

    /**
     * Held as a LinearLayout, so callers can add or remove child views in it at runtime through
     * the standard ViewGroup methods.
     */
    @NonNull
    public final LinearLayout predefinedTimeSelectionContainer;

    @NonNull
    public final MaterialButton seeAvailableGaragesButton;

    /**
     * The constructor stores the six references without any checks. bind is the path that
     * guarantees none of them is null.
     */
    public ActivityDateTimePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TabLayout tabLayout,
            @NonNull LayoutDateTimePickerBinding dateTimePicker,
            @NonNull LinearLayout predefinedTimeSelectionContainer,
            @NonNull MaterialButton seeAvailableGaragesButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.dateTimePicker = dateTimePicker;
        this.predefinedTimeSelectionContainer = predefinedTimeSelectionContainer;
        this.seeAvailableGaragesButton = seeAvailableGaragesButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind needs;
        // attaching, when asked for, happens below.
        View root = inflater.inflate(R.layout.activity_date_time_picker, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDateTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before every lookup means a break leaves id equal to the view that was not
        // found. With several views missing, only the first one in this order is reported.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.date_time_picker;
            View dateTimePickerView = ViewBindings.findChildViewById(rootView, id);
            if (dateTimePickerView == null) {
                break missingId;
            }
            // The picker include gets its own bind, which can throw for views missing inside it
            // even when this layout itself is complete.
            LayoutDateTimePickerBinding dateTimePicker = LayoutDateTimePickerBinding.bind(dateTimePickerView);

            id = R.id.predefined_time_selection_container;
            LinearLayout predefinedTimeSelectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (predefinedTimeSelectionContainer == null) {
                break missingId;
            }

            id = R.id.see_available_garages_button;
            MaterialButton seeAvailableGaragesButton = ViewBindings.findChildViewById(rootView, id);
            if (seeAvailableGaragesButton == null) {
                break missingId;
            }
            // The cast assumes the root of activity_date_time_picker is a ConstraintLayout and
            // throws a ClassCastException otherwise.
            return new ActivityDateTimePickerBinding((ConstraintLayout) rootView, toolbarLayout,
                    tabLayout, dateTimePicker, predefinedTimeSelectionContainer,
                    seeAvailableGaragesButton);
        }
        // The failing id is resolved to its resource name, so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
