/*
 * Binds one tariff selection item: a ConstraintLayout root with an image used as a selection
 * marker, a title text, a show-more icon and a LinearLayout for details. The inflate overloads
 * inflate the item and hand its root to bind. bind finds the four child ids in a fixed order and
 * constructs the binding only once all of them exist; if any is missing, it throws with the name
 * of that first missing id.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemEligibilityTariffSelectionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageView, not as a checkable widget, so the element with this id only needs to be
     * an ImageView or a subclass.
     */
    @NonNull
    public final ImageView radioButton;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ImageView showMoreIcon;

    @NonNull
    public final LinearLayout itemDetails;

    public ItemEligibilityTariffSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView radioButton, @NonNull TextView itemTitle,
            @NonNull ImageView showMoreIcon, @NonNull LinearLayout itemDetails) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.itemTitle = itemTitle;
        this.showMoreIcon = showMoreIcon;
        this.itemDetails = itemDetails;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEligibilityTariffSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The false flag is required with the null parent, since the attach branch calls addView
        // on parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEligibilityTariffSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the item's own root because attachToRoot is false; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.item_eligibility_tariff_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEligibilityTariffSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: radio_button, item_title, show_more_icon, item_details. A break leaves
        // id on the first of these that is absent.
        missingId: {
            id = R.id.radio_button;
            ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.show_more_icon;
            ImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (showMoreIcon == null) {
                break missingId;
            }

            id = R.id.item_details;
            LinearLayout itemDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemDetails == null) {
                break missingId;
            }
            return new ItemEligibilityTariffSelectionBinding((ConstraintLayout) rootView,
                    radioButton, itemTitle, showMoreIcon, itemDetails);
        }
        // getResourceName turns the id into its full name for the message, and throws
        // Resources.NotFoundException if it cannot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
