package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.steps.StepGroupView;

public final class FragmentStepsBinding {

    @NonNull
    public final StepGroupView firstStepGroup;

    @NonNull
    public final StepGroupView secondStepGroup;

    /**
     * Both groups share a type; argument order alone decides which one is first and which is
     * second.
     */
    public FragmentStepsBinding(@NonNull StepGroupView firstStepGroup, @NonNull StepGroupView secondStepGroup) {
        this.firstStepGroup = firstStepGroup;
        this.secondStepGroup = secondStepGroup;
    }

}
