/*
 * Gives typed access to the fragment_drade_nor_mode layout. inflate builds the view tree and hands
 * the root to bind, which looks up the one required child, a MaterialButton with id button, and
 * wraps it together with the ConstraintLayout root. Callers keep the returned object and reach the
 * views through its final fields or getRoot.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.parking.R;

public final class FragmentDradeNorModeBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton button;

    public FragmentDradeNorModeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDradeNorModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDradeNorModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params suited to
        // that parent without being added to it; adding happens on the next lines, and only when
        // asked for.
        View root = inflater.inflate(R.layout.fragment_drade_nor_mode, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDradeNorModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new FragmentDradeNorModeBinding((ConstraintLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
