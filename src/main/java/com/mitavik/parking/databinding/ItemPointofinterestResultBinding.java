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
    public final AppCompatTextView descriptionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView nameText;

    public ItemPointofinterestResultBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView descriptionText, @NonNull ImageView iconImage, @NonNull AppCompatTextView nameText) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    /**
     * Inflates without attaching, so the caller must add the returned root to parent; parent only
     * supplies layout params.
     */
    @NonNull
    public static ItemPointofinterestResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pointofinterest_result, parent, false);
        int id;
        // Each step stores its id before checking, so a break reports the first id whose result
        // came back null.
        missingId: {
            id = R.id.point_description;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.a(id, view);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.point_icon;
            ImageView iconImage = (ImageView) ViewBindings.a(id, view);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.point_name;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.a(id, view);
            if (nameText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemPointofinterestResultBinding((ConstraintLayout) view, descriptionText, iconImage, nameText);
        }
        // Resolves the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
