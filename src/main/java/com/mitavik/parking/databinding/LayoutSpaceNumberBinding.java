package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutSpaceNumberBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView numberText;

    /**
     * Both references are stored as passed; nothing checks that numberText lies within rootView.
     */
    public LayoutSpaceNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numberText) {
        this.rootView = rootView;
        this.numberText = numberText;
    }

}
