package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.presentation.customview.FabButtonView;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class FragmentReservationParkingResultListBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ProgressButton progressButton;

    @NonNull
    public final FabButtonView fabButton;

    /**
     * Argument order is root, list, progress button, FAB; the three children have distinct types,
     * so a wrong order fails to compile.
     */
    public FragmentReservationParkingResultListBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView resultList,
            @NonNull ProgressButton progressButton, @NonNull FabButtonView fabButton) {
        this.rootLayout = rootLayout;
        this.resultList = resultList;
        this.progressButton = progressButton;
        this.fabButton = fabButton;
    }

}
