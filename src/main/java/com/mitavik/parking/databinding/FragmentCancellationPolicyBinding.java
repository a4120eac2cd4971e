package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.cancellationpolicy.CancellationPolicyView;

/**
 * The root and cancellationPolicy share the CancellationPolicyView type. The field holds the
 * second argument.
 */
public final class FragmentCancellationPolicyBinding {
  @NonNull
  public final CancellationPolicyView cancellationPolicy;

  public FragmentCancellationPolicyBinding(@NonNull CancellationPolicyView rootView,
      @NonNull CancellationPolicyView cancellationPolicy) {
    this.cancellationPolicy = cancellationPolicy;
  }
}
