package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ViewMultipleAreaSelectorItemBinding {
    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters run title, leading, subtitle, trailing, which is not the field order. Both text
     * views share a type, as do both icons, so swapping either pair compiles and binds the wrong
     * view.
     */
    public ViewMultipleAreaSelectorItemBinding(@NonNull AppCompatTextView titleText,
                                                @NonNull AppCompatImageView leadingIcon,
                                                @NonNull AppCompatTextView subtitleText,
                                                @NonNull AppCompatImageView trailingIcon) {
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
    }

}
