package com.mitavik.core.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the linear layout container of an instruction group view.
 */
public final class ViewInstructionGroupBinding {
    public final LinearLayout container;

    public ViewInstructionGroupBinding(LinearLayout container, AppCompatTextView textView) {
        this.container = container;
    }
}
