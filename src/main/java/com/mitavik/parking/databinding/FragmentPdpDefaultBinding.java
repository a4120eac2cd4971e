/*
 * Binds the fragment_pdp_default layout: a LinearLayout root with one required
 * LockableNestedScrollView. inflate builds the tree and calls bind, which resolves the scroll view
 * or throws NullPointerException with its resource name.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;
import com.mitavik.parking.R;

public final class FragmentPdpDefaultBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LockableNestedScrollView scrollView;

    public FragmentPdpDefaultBinding(@NonNull LinearLayout rootView,
            @NonNull LockableNestedScrollView scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdpDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false. A true attachToParent adds the root via addView afterwards,
     * which requires parent to be non-null.
     */
    @NonNull
    public static FragmentPdpDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdp_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The scroll view is found below rootView. rootView itself must be a LinearLayout for the
     * cast.
     */
    @NonNull
    public static FragmentPdpDefaultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same scroll_view ID appears in several layouts, but the search is limited to
            // this rootView's tree.
            id = R.id.scroll_view;
            LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            return new FragmentPdpDefaultBinding((LinearLayout) rootView, scrollView);
        }
        // The ID is shown by its resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
