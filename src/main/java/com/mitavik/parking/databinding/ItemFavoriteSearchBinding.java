/*
 * Binds the item_favorite_search layout: a ConstraintLayout root with two TextViews, favorite_name
 * and favorite_description. Because inflate and bind are separate, a caller can bind a view it
 * already inflated, or inflate and bind in one call.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemFavoriteSearchBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView favoriteName;

    @NonNull
    public final TextView favoriteDescription;

    public ItemFavoriteSearchBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView favoriteName, @NonNull TextView favoriteDescription) {
        this.rootLayout = rootLayout;
        this.favoriteName = favoriteName;
        this.favoriteDescription = favoriteDescription;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the new root because attachToRoot is false; parent, when given, supplies layout
        // params only.
        View root = inflater.inflate(R.layout.item_favorite_search, parent, false);
        if (attachToParent) {
            // Attaching is opt-in; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The name is checked before the description, so with both absent the message names
            // favorite_name.
            id = R.id.favorite_name;
            TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
            if (favoriteName == null) {
                break missingId;
            }

            id = R.id.favorite_description;
            TextView favoriteDescription = ViewBindings.findChildViewById(rootView, id);
            if (favoriteDescription == null) {
                break missingId;
            }
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemFavoriteSearchBinding((ConstraintLayout) rootView, favoriteName,
                    favoriteDescription);
        }
        // Only the break of a failed lookup leads here, and id holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
