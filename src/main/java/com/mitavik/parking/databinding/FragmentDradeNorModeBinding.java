package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FragmentDradeNorModeBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    /**
     * Pairs the root layout with its single action button; neither reference may be null.
     */
    public FragmentDradeNorModeBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

}
