package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the address text view of a location view.
 */
public final class ViewLocationBinding {
    public final AppCompatTextView addressText;

    public ViewLocationBinding(AppCompatTextView addressText, AppCompatTextView view) {
        this.addressText = addressText;
    }
}
