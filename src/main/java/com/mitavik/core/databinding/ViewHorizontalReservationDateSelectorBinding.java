package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the day label and date label of the horizontal reservation date selector.
 */
public final class ViewHorizontalReservationDateSelectorBinding {
    public final AppCompatTextView dayLabel;
    public final AppCompatTextView dateLabel;

    public ViewHorizontalReservationDateSelectorBinding(AppCompatTextView dayLabel, AppCompatTextView dateLabel) {
        this.dayLabel = dayLabel;
        this.dateLabel = dateLabel;
    }
}
