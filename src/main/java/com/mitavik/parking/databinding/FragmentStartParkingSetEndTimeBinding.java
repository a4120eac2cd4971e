/*
 * Wraps the fragment_start_parking_set_end_time layout: a ConstraintLayout root with three
 * TextViews (subtitle, learn_more, end_date_text) and a MaterialButton under edit_button. bind
 * looks up the four children in the order subtitle, edit_button, learn_more, end_date_text and
 * builds the binding only when every one is present.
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
import com.google.android.material.button.MaterialButton;

import com.mitavik.parking.R;

public final class FragmentStartParkingSetEndTimeBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final MaterialButton editButton;

    @NonNull
    public final TextView learnMore;

    @NonNull
    public final TextView endDateText;

    public FragmentStartParkingSetEndTimeBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView subtitle, @NonNull MaterialButton editButton,
            @NonNull TextView learnMore, @NonNull TextView endDateText) {
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.editButton = editButton;
        this.learnMore = learnMore;
        this.endDateText = endDateText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentStartParkingSetEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartParkingSetEndTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new root itself because attachToRoot is false; with true it
        // would return parent, which is not this layout's root.
        View root = inflater.inflate(R.layout.fragment_start_parking_set_end_time, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartParkingSetEndTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first null lookup decides the message: a layout lacking both learn_more and
            // end_date_text reports learn_more.
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.edit_button;
            // The cast to MaterialButton happens at assignment, so a plain Button under this id
            // throws ClassCastException.
            MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.learn_more;
            TextView learnMore = ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }
            id = R.id.end_date_text;
            TextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) {
                break missingId;
            }
            // Arguments follow the constructor order: subtitle, editButton, learnMore,
            // endDateText.
            return new FragmentStartParkingSetEndTimeBinding((ConstraintLayout) rootView, subtitle,
                    editButton, learnMore, endDateText);
        }
        // getResourceName returns text of the form package:id/entry, ending in id/end_date_text
        // when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
