/*
 * Binds the fragment_cancellation_policy layout, whose root is itself a CancellationPolicyView.
 * bind performs no child lookups, so the only way it can fail is a root of the wrong type.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.presentation.customview.cancellationpolicy.CancellationPolicyView;
import com.mitavik.parking.R;

public final class FragmentCancellationPolicyBinding {
    @NonNull
    public final CancellationPolicyView rootView;

    @NonNull
    public final CancellationPolicyView cancellationPolicy;

    /**
     * Both parameters are expected to be the same view, as bind supplies them.
     */
    public FragmentCancellationPolicyBinding(@NonNull CancellationPolicyView rootView,
            @NonNull CancellationPolicyView cancellationPolicy) {
        this.rootView = rootView;
        this.cancellationPolicy = cancellationPolicy;
    }

    @NonNull
    public CancellationPolicyView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cancellation_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The single root view fills both fields. A root that is not a CancellationPolicyView throws
     * ClassCastException at these casts.
     */
    @NonNull
    public static FragmentCancellationPolicyBinding bind(@NonNull View rootView) {
        return new FragmentCancellationPolicyBinding((CancellationPolicyView) rootView,
                (CancellationPolicyView) rootView);
    }
}
