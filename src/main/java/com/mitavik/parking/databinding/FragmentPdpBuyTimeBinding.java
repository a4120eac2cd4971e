package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;

/**
 * Like the other Pdp scroll bindings, it holds one final LockableNestedScrollView field.
 */
public final class FragmentPdpBuyTimeBinding {
  @NonNull
  public final LockableNestedScrollView scrollView;

  public FragmentPdpBuyTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LockableNestedScrollView scrollView) {
    this.scrollView = scrollView;
  }
}
