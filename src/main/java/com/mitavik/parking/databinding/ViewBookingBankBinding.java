package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ViewBookingBankBinding {
    @NonNull
    public final AppCompatTextView bankText;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The parameter order (icon, then text) differs from the field order; the distinct types stop
     * a swap from compiling.
     */
    public ViewBookingBankBinding(@NonNull AppCompatImageView iconImage,
                                   @NonNull AppCompatTextView bankText) {
        this.iconImage = iconImage;
        this.bankText = bankText;
    }

}
