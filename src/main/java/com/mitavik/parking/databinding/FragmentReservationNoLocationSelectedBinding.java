package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.databinding.LayoutBottomsheetHeaderBinding;

public final class FragmentReservationNoLocationSelectedBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The header is a nested binding from the core module, so its views are reached through
     * bottomSheetHeader rather than directly.
     */
    @NonNull
    public final LayoutBottomsheetHeaderBinding bottomSheetHeader;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Primary comes before secondary; both are MaterialButton, so swapped arguments still compile.
     */
    public FragmentReservationNoLocationSelectedBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LayoutBottomsheetHeaderBinding bottomSheetHeader, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
        this.rootLayout = rootLayout;
        this.bottomSheetHeader = bottomSheetHeader;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}
