package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the name, icon, address and distance views of a location info block.
 */
public final class ViewLocationInfoBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView locationIcon;
    public final AppCompatTextView addressText;
    public final AppCompatTextView distanceText;

    /**
     * Arguments map in order to name, icon, address and distance.
     */
    public ViewLocationInfoBinding(AppCompatTextView textView, AppCompatImageView icon, AppCompatTextView addressView, AppCompatTextView distanceView) {
        this.nameText = textView;
        this.locationIcon = icon;
        this.addressText = addressView;
        this.distanceText = distanceView;
    }
}
