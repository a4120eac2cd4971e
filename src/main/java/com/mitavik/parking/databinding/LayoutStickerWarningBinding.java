package com.mitavik.parking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class LayoutStickerWarningBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutStickerWarningBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutStickerWarningBinding bind(@NonNull final View rootView) {

        final int id = R.id.sticker_warning_text_view;
        // The text view is only checked for presence, not kept; if it is absent, bind fails here
        // with the resource name.
        if (((TextView) ViewBindings.a(id, rootView)) == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the check, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new LayoutStickerWarningBinding((ConstraintLayout) rootView);
    }

}
