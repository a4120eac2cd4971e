/*
 * Binds one page of the what's-new content, which is an image, a title and a description under a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires all three children and
 * throws naming the first one missing.
 */
package com.mitavik.onboarding.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class FragmentWhatsnewContentBinding {
    public final TextView description;
    public final ImageView image;
    public final ConstraintLayout rootLayout;
    /**
     * Set from the title argument, which is the second constructor parameter, not from
     * description.
     */
    public final TextView title;

    /**
     * title and description are both TextView, so swapping these arguments compiles and
     * shows each text in the other's place.
     */
    public FragmentWhatsnewContentBinding(ConstraintLayout rootLayout, TextView title, ImageView image, TextView description) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.image = image;
        this.description = description;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentWhatsnewContentBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach, so the lookups are exactly those of bind.
        return inflate(inflater, null, false);
    }

    public static FragmentWhatsnewContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_whatsnew_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up image first, then title and description. The constructor instead takes title before
     * image.
     */
    public static FragmentWhatsnewContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // Reorders the found views into root, title, image, description to match the
            // constructor.
            return new FragmentWhatsnewContentBinding((ConstraintLayout) rootView,
                    title,
                    image,
                    description);
        }
        // Example: with both title and description missing, title is reported because it is looked
        // up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
