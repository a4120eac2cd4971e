package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;

/**
 * Built from an already inflated layout; only the lockable scroll view is exposed to callers.
 */
public final class FragmentPdpStartStopBinding {

    @NonNull

    public final LockableNestedScrollView scrollView;







    public FragmentPdpStartStopBinding(@NonNull LinearLayout rootView,

            @NonNull LockableNestedScrollView scrollView) {

        this.scrollView = scrollView;
    }

}
