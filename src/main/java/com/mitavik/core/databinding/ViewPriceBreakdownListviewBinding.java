/*
 * Binds the title label and the RecyclerView of the price breakdown layout, whose root must be a
 * LinearLayout. Unlike the bindings that attach to a parent, inflate builds a separate root view,
 * optionally adds it to a parent and then binds that root. bind finds the title, then the list,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the title text and the price list of the price breakdown list view.
 */
public final class ViewPriceBreakdownListviewBinding {
    public final LinearLayout rootView;

    public final TextView priceBreakdownTitleLabel;

    public final RecyclerView priceRv;

    public ViewPriceBreakdownListviewBinding(LinearLayout rootView,
            TextView priceBreakdownTitleLabel, RecyclerView priceRv) {
        this.rootView = rootView;
        this.priceBreakdownTitleLabel = priceBreakdownTitleLabel;
        this.priceRv = priceRv;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPriceBreakdownListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is attached nowhere;
        // the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPriceBreakdownListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_price_breakdown_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPriceBreakdownListviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.price_breakdown_title_label;
            TextView priceBreakdownTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceBreakdownTitleLabel == null) {
                break missingId;
            }

            id = R.id.price_rv;
            RecyclerView priceRv = ViewBindings.findChildViewById(rootView, id);
            if (priceRv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, even when both children were found.
            return new ViewPriceBreakdownListviewBinding((LinearLayout) rootView,
                    priceBreakdownTitleLabel, priceRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
