/*
 * Wraps an inflated consent-category row, a ConstraintLayout holding a title TextView and a
 * RecyclerView list, in typed fields. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, then hand the view to bind. bind looks up each required child
 * by ID and either builds the holder or throws, naming the first ID it could not find.
 */
package com.mitavik.onboarding.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemUserConsentCategoryBinding {
    public final ConstraintLayout rootView;

    public final TextView consentCategoryTitle;

    public final RecyclerView consentList;

    public ItemUserConsentCategoryBinding(ConstraintLayout rootView, TextView consentCategoryTitle,
            RecyclerView consentList) {
        this.rootView = rootView;
        this.consentCategoryTitle = consentCategoryTitle;
        this.consentList = consentList;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserConsentCategoryBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the returned root is not added to any
        // view group and the caller must place it.
        return inflate(inflater, null, false);
    }

    public static ItemUserConsentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards; attachToParent true
        // needs a non-null parent, or the addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_user_consent_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserConsentCategoryBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the missing view: if the title is found but consent_list is not, the message
        // names consent_list.
        missingId: {
            id = R.id.consent_category_title;
            TextView consentCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (consentCategoryTitle == null) {
                break missingId;
            }

            id = R.id.consent_list;
            RecyclerView consentList = ViewBindings.findChildViewById(rootView, id);
            if (consentList == null) {
                break missingId;
            }
            return new ItemUserConsentCategoryBinding((ConstraintLayout) rootView,
                    consentCategoryTitle,
                    consentList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
