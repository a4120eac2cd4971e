package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the title and body text views of one instruction item.
 */
public final class ViewInstructionItemBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    public ViewInstructionItemBinding(AppCompatTextView titleText, AppCompatTextView bodyText) {
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
