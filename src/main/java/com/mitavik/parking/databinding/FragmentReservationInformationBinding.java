package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.zoneinfo.ZoneInfoView;

public final class FragmentReservationInformationBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ZoneInfoView zoneInfo;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter order is title, subtitle, zone info, which differs from the field order; callers
     * must pass the title text before the subtitle.
     */
    public FragmentReservationInformationBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull ZoneInfoView zoneInfo) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.zoneInfo = zoneInfo;
        this.titleText = titleText;
    }

}
