package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds the icon and label text of a floating action button.
 */
public final class ViewFabButtonBinding {
    public final AppCompatImageView icon;
    public final TextView labelText;

    public ViewFabButtonBinding(AppCompatImageView icon, TextView labelText) {
        this.icon = icon;
        this.labelText = labelText;
    }
}
