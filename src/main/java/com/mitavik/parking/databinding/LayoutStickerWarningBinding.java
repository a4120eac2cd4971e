/*
 * Binds the layout_sticker_warning layout, which exposes only its ConstraintLayout root and no
 * child views. Both inflate overloads inflate the layout, optionally attach it to parent, then
 * hand the root to bind.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.parking.R;

public final class LayoutStickerWarningBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutStickerWarningBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStickerWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStickerWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when present, only supplies layout params here; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.layout_sticker_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStickerWarningBinding bind(@NonNull View rootView) {
        // No ids are looked up, so bind never reports a missing view; it fails only through the
        // cast when the root is not a ConstraintLayout.
        return new LayoutStickerWarningBinding((ConstraintLayout) rootView);
    }
}
