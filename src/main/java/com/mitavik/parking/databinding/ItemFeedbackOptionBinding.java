/*
 * Wraps the item_feedback_option layout: a FrameLayout root and one TextView found by id
 * feedback_option_title.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemFeedbackOptionBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView feedbackOptionTitle;

    public ItemFeedbackOptionBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView feedbackOptionTitle) {
        this.rootLayout = rootLayout;
        this.feedbackOptionTitle = feedbackOptionTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the call returns the FrameLayout root for bind; parent informs its
        // layout params.
        View root = inflater.inflate(R.layout.item_feedback_option, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.feedback_option_title;
            // A null result means no view beneath the root carries feedback_option_title; a
            // non-TextView under that id throws ClassCastException at assignment.
            TextView feedbackOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackOptionTitle == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // FrameLayout.
            return new ItemFeedbackOptionBinding((FrameLayout) rootView, feedbackOptionTitle);
        }
        // The message names the id, ending in id/feedback_option_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
