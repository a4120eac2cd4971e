/*
 * Gives typed access to the root and six child views of activity_search_pointofinterest. inflate
 * builds the tree and delegates to bind. bind finds each child by ID in a fixed order and only
 * then constructs the object, so every field is set and non-null. Every child here is a plain view
 * type, so no nested binding is created. A missing child makes bind throw with that child's
 * resource name.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.SearchBarView;
import com.mitavik.parking.R;

public final class ActivitySearchPointofinterestBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SearchBarView searchPointsBar;

    /**
     * A ViewFlipper shows one of its children at a time. This class does not choose which one is
     * shown.
     */
    @NonNull
    public final ViewFlipper searchPointsOptions;

    /**
     * This class only holds the RecyclerView references and sets no adapter or layout manager on
     * them.
     */
    @NonNull
    public final RecyclerView searchPointsRecentList;

    @NonNull
    public final TextView searchPointsFavoriteManage;

    @NonNull
    public final RecyclerView searchPointsFavoriteList;

    @NonNull
    public final RecyclerView searchPointsResults;

    /**
     * Assigns the fields with no checks. The bind path is what ensures each view came from the
     * same inflated tree.
     */
    public ActivitySearchPointofinterestBinding(@NonNull ConstraintLayout rootView,
            @NonNull SearchBarView searchPointsBar, @NonNull ViewFlipper searchPointsOptions,
            @NonNull RecyclerView searchPointsRecentList,
            @NonNull TextView searchPointsFavoriteManage,
            @NonNull RecyclerView searchPointsFavoriteList,
            @NonNull RecyclerView searchPointsResults) {
        this.rootView = rootView;
        this.searchPointsBar = searchPointsBar;
        this.searchPointsOptions = searchPointsOptions;
        this.searchPointsRecentList = searchPointsRecentList;
        this.searchPointsFavoriteManage = searchPointsFavoriteManage;
        this.searchPointsFavoriteList = searchPointsFavoriteList;
        this.searchPointsResults = searchPointsResults;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchPointofinterestBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload. The returned root is detached and must be attached by the
        // caller, for example through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchPointofinterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflated root, not the parent, is returned. Attaching happens
        // below, and only when it is requested.
        View root = inflater.inflate(R.layout.activity_search_pointofinterest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchPointofinterestBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view breaks out of this block to the throw, with id still set to the ID that
        // failed.
        missingId: {
            id = R.id.search_points_bar;
            // findChildViewById is generic and returns the view cast to the variable's type. A
            // view with this ID but another class would fail here with ClassCastException.
            SearchBarView searchPointsBar = ViewBindings.findChildViewById(rootView, id);
            if (searchPointsBar == null) {
                break missingId;
            }

            id = R.id.search_points_options;
            ViewFlipper searchPointsOptions = ViewBindings.findChildViewById(rootView, id);
            if (searchPointsOptions == null) {
                break missingId;
            }

            id = R.id.search_points_recent_list;
            RecyclerView searchPointsRecentList = ViewBindings.findChildViewById(rootView, id);
            if (searchPointsRecentList == null) {
                break missingId;
            }

            id = R.id.search_points_favorite_manage;
            TextView searchPointsFavoriteManage = ViewBindings.findChildViewById(rootView, id);
            if (searchPointsFavoriteManage == null) {
                break missingId;
            }

            id = R.id.search_points_favorite_list;
            RecyclerView searchPointsFavoriteList = ViewBindings.findChildViewById(rootView, id);
            if (searchPointsFavoriteList == null) {
                break missingId;
            }

            id = R.id.search_points_results;
            RecyclerView searchPointsResults = ViewBindings.findChildViewById(rootView, id);
            if (searchPointsResults == null) {
                break missingId;
            }
            // Reached only after all six lookups succeeded. rootView must be a ConstraintLayout or
            // the cast throws.
            return new ActivitySearchPointofinterestBinding((ConstraintLayout) rootView,
                    searchPointsBar, searchPointsOptions, searchPointsRecentList,
                    searchPointsFavoriteManage, searchPointsFavoriteList, searchPointsResults);
        }
        // Resolves the last ID tried into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
