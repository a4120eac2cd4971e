/*
 * Binds the fragment_steps layout: a LinearLayout root holding two StepGroupView children,
 * first_step_group and second_step_group. bind finds them in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.steps.StepGroupView;
import com.mitavik.parking.R;

public final class FragmentStepsBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Both step groups share one type; the fields differ only in the id each was found under.
     */
    @NonNull
    public final StepGroupView firstStepGroup;

    @NonNull
    public final StepGroupView secondStepGroup;

    public FragmentStepsBinding(@NonNull LinearLayout rootView,
            @NonNull StepGroupView firstStepGroup, @NonNull StepGroupView secondStepGroup) {
        this.rootView = rootView;
        this.firstStepGroup = firstStepGroup;
        this.secondStepGroup = secondStepGroup;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that fit parent
        // and returns the root, not parent.
        View root = inflater.inflate(R.layout.fragment_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_step_group;
            StepGroupView firstStepGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstStepGroup == null) {
                break missingId;
            }

            // Reached only once first_step_group was found; a missing second group reports
            // second_step_group.
            id = R.id.second_step_group;
            StepGroupView secondStepGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondStepGroup == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentStepsBinding((LinearLayout) rootView, firstStepGroup,
                    secondStepGroup);
        }
        // id still holds the failed lookup's id, because each step assigns it just before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
