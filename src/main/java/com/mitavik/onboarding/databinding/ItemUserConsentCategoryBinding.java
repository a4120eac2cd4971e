package com.mitavik.onboarding.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a consent category row; all views come from the caller, with no id lookup or null
 * check here.
 */
public final class ItemUserConsentCategoryBinding {
    public final ConstraintLayout rootView;

    public final TextView categoryTitle;

    public final RecyclerView consentList;

    public ItemUserConsentCategoryBinding(ConstraintLayout rootView, TextView categoryTitle,
            RecyclerView consentList) {
        this.rootView = rootView;
        this.categoryTitle = categoryTitle;
        this.consentList = consentList;
    }
}
