package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;

/**
 * Same shape as the start/stop binding, for the movable-stop layout; only the scroll view is
 * exposed.
 */
public final class FragmentPdpStartStopMovableStopBinding {

    @NonNull

    public final LockableNestedScrollView scrollView;







    public FragmentPdpStartStopMovableStopBinding(@NonNull LinearLayout rootView,

            @NonNull LockableNestedScrollView scrollView) {

        this.scrollView = scrollView;
    }

}
