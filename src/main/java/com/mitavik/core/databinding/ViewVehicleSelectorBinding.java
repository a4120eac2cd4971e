package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the vehicle selector's icon and the text view kept as plateText.
 */
public final class ViewVehicleSelectorBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView plateText;

    /**
     * The first text view argument is the one stored as plateText.
     */
    public ViewVehicleSelectorBinding(AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2) {
        this.icon = imageView;
        this.plateText = textView;
    }
}
