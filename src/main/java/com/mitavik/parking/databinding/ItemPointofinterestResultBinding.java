/*
 * Binds the item_pointofinterest_result layout: a ConstraintLayout root with an ImageView and two
 * AppCompatTextViews. bind finds them under the ids point_icon, point_name and point_description,
 * stores them as iconImage, nameText and descriptionText, and throws naming the first id not
 * found. A two-argument inflate overload sits beside the usual pair and never attaches.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ItemPointofinterestResultBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    public ItemPointofinterestResultBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage, @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView descriptionText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPointofinterestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointofinterestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Same as the three-argument form with attachToParent false, so parent only supplies
        // layout params.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemPointofinterestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent, which is what bind expects.
        View root = inflater.inflate(R.layout.item_pointofinterest_result, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointofinterestResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from ids: point_icon fills iconImage, point_name fills nameText,
            // point_description fills descriptionText.
            id = R.id.point_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.point_name;
            // The cast to AppCompatTextView means a view of another class under point_name throws
            // ClassCastException.
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.point_description;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            return new ItemPointofinterestResultBinding((ConstraintLayout) rootView, iconImage,
                    nameText, descriptionText);
        }
        // If point_name and point_description are both missing, the message names point_name, the
        // first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
