/*
 * Binds the activity_pdp_standalone layout: a LinearLayout root with an included toolbar and a
 * FrameLayout content area. inflate builds the tree and calls bind. bind resolves the toolbar,
 * then the content frame, and throws NullPointerException naming the first one that is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityPdpStandaloneBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final FrameLayout pdpContent;

    /**
     * The constructor takes the content frame before the toolbar, the reverse of the order in
     * which the fields are declared and in which bind looks them up. Callers must pass arguments
     * in this parameter order.
     */
    public ActivityPdpStandaloneBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout pdpContent, @NonNull LayoutToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.pdpContent = pdpContent;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdpStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Attachment happens by addView after
     * inflation, never inside the inflater call.
     */
    @NonNull
    public static ActivityPdpStandaloneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdp_standalone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root here is a LinearLayout, not a ConstraintLayout. The cast at the end throws
     * ClassCastException if the layout's root changes type.
     */
    @NonNull
    public static ActivityPdpStandaloneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.pdp_content;
            FrameLayout pdpContent = ViewBindings.findChildViewById(rootView, id);
            if (pdpContent == null) {
                break missingId;
            }
            // Arguments follow the constructor's order: the content frame first, then the toolbar
            // binding.
            return new ActivityPdpStandaloneBinding((LinearLayout) rootView, pdpContent,
                    toolbarLayout);
        }
        // id still holds whichever of toolbar_layout or pdp_content was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
