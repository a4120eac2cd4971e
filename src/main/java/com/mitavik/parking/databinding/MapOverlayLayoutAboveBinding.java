/*
 * Holds the views of the overlay shown above the map: a search bar, a main menu button, a banner,
 * a zoom level text, an error container with its message text and a loading indicator, under a
 * root LinearLayout. bind finds these seven children by id in a fixed order and throws for the
 * first one missing; the constructor then fills eight fields, since zoomLevel and zoomLevelText
 * are both set from the one zoom_level lookup.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.SearchBarView;
import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.parking.R;

public final class MapOverlayLayoutAboveBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SearchBarView searchBar;

    @NonNull
    public final ImageView mapMenuMainMenuButton;

    @NonNull
    public final BannerView mapBannerView;

    @NonNull
    public final TextView zoomLevel;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final ProgressBar loadingIndicator;

    /** The same view as {@link #zoomLevel}. */
    @NonNull
    public final TextView zoomLevelText;

    public MapOverlayLayoutAboveBinding(@NonNull LinearLayout rootView,
            @NonNull SearchBarView searchBar, @NonNull ImageView mapMenuMainMenuButton,
            @NonNull BannerView mapBannerView, @NonNull TextView zoomLevel,
            @NonNull LinearLayout errorContainer, @NonNull TextView errorMessageText,
            @NonNull ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.mapMenuMainMenuButton = mapMenuMainMenuButton;
        this.mapBannerView = mapBannerView;
        this.zoomLevel = zoomLevel;
        this.errorContainer = errorContainer;
        this.errorMessageText = errorMessageText;
        this.loadingIndicator = loadingIndicator;
        // No separate id is looked up for zoomLevelText; it is filled from the zoomLevel
        // parameter, so whatever TextView is passed as zoomLevel ends up in both fields.
        this.zoomLevelText = zoomLevel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapOverlayLayoutAboveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so its layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapOverlayLayoutAboveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the passed parent, while attaching is done by addView below;
        // attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.map_overlay_layout_above, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapOverlayLayoutAboveBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps past the return to the throw, with id holding the view
        // that was not found.
        missingId: {
            id = R.id.search_bar;
            // Custom view types are checked by the cast on assignment, so a different class under
            // this id throws ClassCastException, not the missing-view error.
            SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.map_menu_main_menu_button;
            ImageView mapMenuMainMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (mapMenuMainMenuButton == null) {
                break missingId;
            }

            id = R.id.map_banner_view;
            BannerView mapBannerView = ViewBindings.findChildViewById(rootView, id);
            if (mapBannerView == null) {
                break missingId;
            }

            id = R.id.zoom_level;
            TextView zoomLevel = ViewBindings.findChildViewById(rootView, id);
            if (zoomLevel == null) {
                break missingId;
            }

            id = R.id.error_container;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.error_message_text;
            TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // Runs only when all seven lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new MapOverlayLayoutAboveBinding((LinearLayout) rootView, searchBar,
                    mapMenuMainMenuButton, mapBannerView, zoomLevel, errorContainer,
                    errorMessageText, loadingIndicator);
        }
        // The message carries the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
