package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the title and description text views of a cancellation policy view.
 */
public final class ViewCancellationPolicyBinding {
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;

    public ViewCancellationPolicyBinding(AppCompatTextView titleText, AppCompatTextView view, AppCompatTextView descriptionText) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
