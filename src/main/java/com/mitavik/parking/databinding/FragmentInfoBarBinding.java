/*
 * Binds the fragment_info_bar layout, whose root is a LinearLayout exposed both as the root and as
 * infoBar. bind does no lookups and cannot hit the missing-view case.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.parking.R;

public final class FragmentInfoBarBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout infoBar;

    /**
     * Both arguments are expected to be the same LinearLayout, as bind passes them.
     */
    public FragmentInfoBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoBar) {
        this.rootView = rootView;
        this.infoBar = infoBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_info_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast once for each field. A root of another type throws ClassCastException.
     */
    @NonNull
    public static FragmentInfoBarBinding bind(@NonNull View rootView) {
        return new FragmentInfoBarBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
