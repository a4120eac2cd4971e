/*
 * Binds the fragment_pdp layout: a ConstraintLayout root with a ConstraintLayout Group, a
 * ProgressBar, an ErrorView and a ViewFlipper for content. inflate creates the tree and hands it
 * to bind. bind resolves the four children in that order and throws NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.parking.R;

public final class FragmentPdpBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group previewModeTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ViewFlipper contentFlipper;

    /**
     * Assigns the five references without checks. bind is the path that guarantees they exist.
     */
    public FragmentPdpBinding(@NonNull ConstraintLayout rootView, @NonNull Group previewModeTop,
            @NonNull ProgressBar progressBar, @NonNull ErrorView errorView,
            @NonNull ViewFlipper contentFlipper) {
        this.rootView = rootView;
        this.previewModeTop = previewModeTop;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.contentFlipper = contentFlipper;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. attachToParent true triggers addView, which needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four children are searched below rootView, and rootView must be a ConstraintLayout for
     * the final cast to succeed.
     */
    @NonNull
    public static FragmentPdpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Group is looked up like any other view. It must be found here even though it
            // only groups other views for visibility.
            id = R.id.preview_mode_top;
            Group previewModeTop = ViewBindings.findChildViewById(rootView, id);
            if (previewModeTop == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only after the group and the progress bar were found. The error view and the
            // flipper follow.
            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // content_flipper is the last required child. If it is absent, id is left at this ID
            // for the message.
            id = R.id.content_flipper;
            ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
            if (contentFlipper == null) {
                break missingId;
            }
            return new FragmentPdpBinding((ConstraintLayout) rootView, previewModeTop, progressBar,
                    errorView, contentFlipper);
        }
        // Maps the failed ID to its resource name, for example package:id/error_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
