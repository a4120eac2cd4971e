package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;

/**
 * Holds one final LockableNestedScrollView, set once from the constructor argument.
 */
public final class FragmentPdpBuyTimeWithStopBinding {
  @NonNull
  public final LockableNestedScrollView scrollView;

  public FragmentPdpBuyTimeWithStopBinding(@NonNull LinearLayout rootView,
      @NonNull LockableNestedScrollView scrollView) {
    this.scrollView = scrollView;
  }
}
