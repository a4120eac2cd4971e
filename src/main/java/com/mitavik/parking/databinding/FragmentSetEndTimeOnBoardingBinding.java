/*
 * Binds the fragment_set_end_time_on_boarding layout: a toolbar provided through its own binding
 * class, a title, three bullet texts, the third bullet's LinearLayout and a confirm button.
 * inflate hands the new root to bind, which first finds the toolbar's root view and wraps it in
 * LayoutToolbarBinding, then resolves the remaining six views in order. The binding is returned
 * only when every id is found; otherwise a NullPointerException names the first one missing.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class FragmentSetEndTimeOnBoardingBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding, not a view; the toolbar's views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView endTimeTitle;

    @NonNull
    public final TextView bullet1Text;

    @NonNull
    public final TextView bullet2Text;

    /**
     * The third bullet is kept as its LinearLayout as well as its text, while the first two
     * bullets are bound through their text views alone.
     */
    @NonNull
    public final LinearLayout bullet3;

    @NonNull
    public final TextView bullet3Text;

    @NonNull
    public final MaterialButton gotItButton;

    public FragmentSetEndTimeOnBoardingBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView endTimeTitle,
            @NonNull TextView bullet1Text, @NonNull TextView bullet2Text,
            @NonNull LinearLayout bullet3, @NonNull TextView bullet3Text,
            @NonNull MaterialButton gotItButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.endTimeTitle = endTimeTitle;
        this.bullet1Text = bullet1Text;
        this.bullet2Text = bullet2Text;
        this.bullet3 = bullet3;
        this.bullet3Text = bullet3Text;
        this.gotItButton = gotItButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetEndTimeOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetEndTimeOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root passed to bind is the layout's own; a non-null parent
        // still provides layout params.
        View root = inflater.inflate(R.layout.fragment_set_end_time_on_boarding, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetEndTimeOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            // Found as a plain View because only its presence is checked before it is handed to
            // LayoutToolbarBinding.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The nested binding is created right after its root is found, before any of the later
            // lookups run.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.end_time_title;
            TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTitle == null) {
                break missingId;
            }

            id = R.id.bullet1_text;
            TextView bullet1Text = ViewBindings.findChildViewById(rootView, id);
            if (bullet1Text == null) {
                break missingId;
            }

            id = R.id.bullet2_text;
            TextView bullet2Text = ViewBindings.findChildViewById(rootView, id);
            if (bullet2Text == null) {
                break missingId;
            }

            id = R.id.bullet3;
            LinearLayout bullet3 = ViewBindings.findChildViewById(rootView, id);
            if (bullet3 == null) {
                break missingId;
            }

            id = R.id.bullet3_text;
            TextView bullet3Text = ViewBindings.findChildViewById(rootView, id);
            if (bullet3Text == null) {
                break missingId;
            }

            id = R.id.got_it_button;
            MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }
            // Casting to LinearLayout requires the layout's top element to be one.
            return new FragmentSetEndTimeOnBoardingBinding((LinearLayout) rootView, toolbarLayout,
                    endTimeTitle, bullet1Text, bullet2Text, bullet3, bullet3Text, gotItButton);
        }
        // id still holds the failed lookup; e.g. a layout without bullet3 but with bullet3_text
        // reports bullet3, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
