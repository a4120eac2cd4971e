/*
 * Binds a ConstraintLayout info row holding a title and a content TextView, read from the
 * item_pricing_confirmation_info layout and its pricing_confirmation IDs. The two-argument inflate
 * does its own lookups, while the other inflate overloads delegate to bind after optional
 * attachment. The two paths require different children: the two-argument inflate also demands a
 * guideline and looks up content before title, whereas bind checks only title and then content.
 * Either path throws a NullPointerException naming the first required ID it does not find.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;

public final class ItemValroDexInfoBinding {
    public final ConstraintLayout rootView;

    public final TextView valroDexContent;

    public final TextView valroDexTitle;

    public ItemValroDexInfoBinding(ConstraintLayout rootView, TextView valroDexContent, TextView valroDexTitle) {
        this.rootView = rootView;
        this.valroDexContent = valroDexContent;
        this.valroDexTitle = valroDexTitle;
    }

    /**
     * Inflates against parent for its layout parameters but never attaches the view, and requires
     * three children, checked in the order content, guideline, title.
     */
    public static ItemValroDexInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_pricing_confirmation_info, parent, false);
        int id;
        missingId: {
            id = R.id.pricing_confirmation_content;
            TextView valroDexContent = (TextView) ViewBindings.findChildViewById(root, id);
            if (valroDexContent == null) {
                break missingId;
            }

            id = R.id.pricing_confirmation_guideline;
            // The guideline is only checked for presence; it is not stored in the holder.
            Guideline valroDexGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (valroDexGuideline == null) {
                break missingId;
            }

            id = R.id.pricing_confirmation_title;
            TextView valroDexTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (valroDexTitle == null) {
                break missingId;
            }

            return new ItemValroDexInfoBinding((ConstraintLayout) root,
                valroDexContent, valroDexTitle);
        }
        // Turns the numeric ID kept from the lookup that returned null into its resource name for
        // the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemValroDexInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValroDexInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pricing_confirmation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemValroDexInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // Title is looked up first here, so when both views are absent the exception names the
            // title ID rather than the content ID.
            id = R.id.pricing_confirmation_title;
            TextView valroDexTitle = ViewBindings.findChildViewById(rootView, id);
            if (valroDexTitle == null) {
                break missingId;
            }

            id = R.id.pricing_confirmation_content;
            TextView valroDexContent = ViewBindings.findChildViewById(rootView, id);
            if (valroDexContent == null) {
                break missingId;
            }
            return new ItemValroDexInfoBinding((ConstraintLayout) rootView,
                    valroDexContent,
                    valroDexTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
