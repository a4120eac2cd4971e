package com.mitavik.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a step group's container layout and the label naming its step.
 */
public final class ViewStepGroupBinding {
    public final LinearLayout container;
    public final TextView stepLabel;

    public ViewStepGroupBinding(LinearLayout container, TextView stepLabel) {
        this.container = container;
        this.stepLabel = stepLabel;
    }
}
