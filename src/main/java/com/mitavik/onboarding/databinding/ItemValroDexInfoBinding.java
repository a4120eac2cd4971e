package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.mitavik.onboarding.R;

/**
 * Holds the views of the pricing confirmation info item; rootView is the inflated layout root,
 * cast to ConstraintLayout.
 */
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
     * Inflates without attaching to parent, so the caller decides when to add rootView; parent
     * only supplies layout params.
     */
    public static ItemValroDexInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_pricing_confirmation_info, parent, false);
        int id;
        // Ids are checked in the order content, guideline, title; the first null result leaves the
        // block with id naming that view.
        missingId: {
            id = R.id.pricing_confirmation_content;
            TextView valroDexContent = (TextView) ViewBindings.a(id, root);
            if (valroDexContent == null) {
                break missingId;
            }

            // The guideline must be present, but it is not kept in the binding.
            id = R.id.pricing_confirmation_guideline;
            Guideline valroDexGuideline = (Guideline) ViewBindings.a(id, root);
            if (valroDexGuideline == null) {
                break missingId;
            }

            id = R.id.pricing_confirmation_title;
            TextView valroDexTitle = (TextView) ViewBindings.a(id, root);
            if (valroDexTitle == null) {
                break missingId;
            }

            return new ItemValroDexInfoBinding((ConstraintLayout) root,
                valroDexContent, valroDexTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
