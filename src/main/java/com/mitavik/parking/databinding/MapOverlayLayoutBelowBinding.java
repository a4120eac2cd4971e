/*
 * Holds the views of the overlay below the map: two FabButtonViews and two ImageViews under a root
 * LinearLayout. bind looks the four children up by id in a fixed order and either returns a
 * binding holding all of them or throws for the first id it could not find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.FabButtonView;
import com.mitavik.parking.R;

public final class MapOverlayLayoutBelowBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FabButtonView easySwitchingButton;

    @NonNull
    public final FabButtonView buttonSwitchList;

    @NonNull
    public final ImageView mapMenuProfileViewItem;

    @NonNull
    public final ImageView mapMenuMigrationHandlerButton;

    public MapOverlayLayoutBelowBinding(@NonNull LinearLayout rootView,
            @NonNull FabButtonView easySwitchingButton, @NonNull FabButtonView buttonSwitchList,
            @NonNull ImageView mapMenuProfileViewItem,
            @NonNull ImageView mapMenuMigrationHandlerButton) {
        this.rootView = rootView;
        this.easySwitchingButton = easySwitchingButton;
        this.buttonSwitchList = buttonSwitchList;
        this.mapMenuProfileViewItem = mapMenuProfileViewItem;
        this.mapMenuMigrationHandlerButton = mapMenuMigrationHandlerButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapOverlayLayoutBelowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached, so its layout attributes are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapOverlayLayoutBelowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.map_overlay_layout_below, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapOverlayLayoutBelowBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block by break reaches the throw with id still set to the failed
        // lookup.
        missingId: {
            id = R.id.easy_switching_button;
            // The result is cast to FabButtonView on assignment, so another view class under this
            // id throws ClassCastException instead of the missing-view error.
            FabButtonView easySwitchingButton = ViewBindings.findChildViewById(rootView, id);
            if (easySwitchingButton == null) {
                break missingId;
            }

            id = R.id.button_switch_list;
            FabButtonView buttonSwitchList = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwitchList == null) {
                break missingId;
            }

            id = R.id.map_menu_profile_view_item;
            ImageView mapMenuProfileViewItem = ViewBindings.findChildViewById(rootView, id);
            if (mapMenuProfileViewItem == null) {
                break missingId;
            }

            id = R.id.map_menu_migration_handler_button;
            ImageView mapMenuMigrationHandlerButton = ViewBindings.findChildViewById(rootView, id);
            if (mapMenuMigrationHandlerButton == null) {
                break missingId;
            }
            // Only reached when all four were found; the cast needs a LinearLayout root.
            return new MapOverlayLayoutBelowBinding((LinearLayout) rootView, easySwitchingButton,
                    buttonSwitchList, mapMenuProfileViewItem, mapMenuMigrationHandlerButton);
        }
        // The missing id is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
