/*
 * Binds the container LinearLayout and the step label of the step group layout, whose root must be
 * a LinearLayout. inflate creates the root, adds it to a parent only when attachToParent is true,
 * and binds it. bind finds the container, then the step label, and throws a NullPointerException
 * naming the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewStepGroupBinding {
    public final LinearLayout rootView;

    public final LinearLayout container;

    public final TextView stepLabel;

    public ViewStepGroupBinding(LinearLayout rootView, LinearLayout container, TextView stepLabel) {
        this.rootView = rootView;
        this.container = container;
        this.stepLabel = stepLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStepGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStepGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params without attaching.
        // addView then attaches on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_step_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStepGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.step_label;
            TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even when
            // both children were found.
            return new ViewStepGroupBinding((LinearLayout) rootView, container, stepLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
