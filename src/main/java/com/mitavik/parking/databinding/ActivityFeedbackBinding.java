/*
 * Binds the activity_feedback layout: a ConstraintLayout root with an included toolbar, a subtitle
 * TextView, a RecyclerView of options and an included progress overlay. inflate creates the tree
 * and calls bind. bind resolves the four children in layout order and throws NullPointerException
 * with the resource name of the first one that cannot be found.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityFeedbackBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView feedbackHeaderSubtitle;

    @NonNull
    public final RecyclerView feedbackOptionsRecyclerView;

    @NonNull
    public final LayoutProgressOverlayBinding progressOverlay;

    /**
     * Stores the five references without checking them. Going through bind is what ensures each
     * one was actually found.
     */
    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView feedbackHeaderSubtitle,
            @NonNull RecyclerView feedbackOptionsRecyclerView,
            @NonNull LayoutProgressOverlayBinding progressOverlay) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.feedbackHeaderSubtitle = feedbackHeaderSubtitle;
        this.feedbackOptionsRecyclerView = feedbackOptionsRecyclerView;
        this.progressOverlay = progressOverlay;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and calling addView afterwards keeps attachment under this method's
     * control. A null parent must come with attachToParent false, or addView throws.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Two of the four children are included layouts, the toolbar and the overlay. Each is found as
     * a View and wrapped in its own binding, while the subtitle and the list are used directly.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if the list and the overlay are both
        // absent, the break happens at the list, and the message names
        // feedback_options_recycler_view.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The toolbar binding is built before the subtitle lookup, so an exception from
            // LayoutToolbarBinding.bind stops bind at this point.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.feedback_header_subtitle;
            TextView feedbackHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHeaderSubtitle == null) {
                break missingId;
            }

            id = R.id.feedback_options_recycler_view;
            RecyclerView feedbackOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackOptionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.progress_overlay;
            View progressOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlayView == null) {
                break missingId;
            }
            // The overlay is the last child checked. Once it is wrapped, all four references exist
            // and the binding is built.
            LayoutProgressOverlayBinding progressOverlay = LayoutProgressOverlayBinding.bind(progressOverlayView);
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, toolbarLayout,
                    feedbackHeaderSubtitle, feedbackOptionsRecyclerView, progressOverlay);
        }
        // The integer ID is converted to its resource name, so the message identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
