/*
 * Binds the layout_space_number layout, keeping its ConstraintLayout root and the number_text
 * TextView found beneath it. The inflate overloads differ only in whether a parent is supplied and
 * attached; both hand the inflated root to bind, which resolves the text view once and fails fast
 * when it is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class LayoutSpaceNumberBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView numberText;

    public LayoutSpaceNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView numberText) {
        this.rootView = rootView;
        this.numberText = numberText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpaceNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpaceNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view is attached only by the
        // explicit addView below, which requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_space_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpaceNumberBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw with id naming
        // number_text.
        missingId: {
            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new LayoutSpaceNumberBinding((ConstraintLayout) rootView, numberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
