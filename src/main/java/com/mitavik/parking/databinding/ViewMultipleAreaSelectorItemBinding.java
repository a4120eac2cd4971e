/*
 * Binds the view_multiple_area_selector_item layout into a caller-supplied container, holding two
 * images and two texts for one area entry: icon, code, name and a selected marker. The content is
 * inflated directly into parent, and bind searches parent for the four ids. No root reference is
 * stored; getRoot derives the root from where the code view sits.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class ViewMultipleAreaSelectorItemBinding {
    @NonNull
    public final AppCompatImageView areaSelectorIcon;

    @NonNull
    public final AppCompatTextView areaSelectorCode;

    @NonNull
    public final AppCompatTextView areaSelectorName;

    @NonNull
    public final AppCompatImageView areaSelectorSelected;

    /**
     * The constructor takes code first, then icon, name and selected, an order that differs from
     * the field declarations; callers must pass arguments in this order.
     */
    public ViewMultipleAreaSelectorItemBinding(@NonNull AppCompatTextView areaSelectorCode,
            @NonNull AppCompatImageView areaSelectorIcon,
            @NonNull AppCompatTextView areaSelectorName,
            @NonNull AppCompatImageView areaSelectorSelected) {
        this.areaSelectorCode = areaSelectorCode;
        this.areaSelectorIcon = areaSelectorIcon;
        this.areaSelectorName = areaSelectorName;
        this.areaSelectorSelected = areaSelectorSelected;
    }

    /**
     * The root is recomputed as the current parent of areaSelectorCode, which after inflate is the
     * parent passed in; the cast to View assumes that parent is a View.
     */
    @NonNull
    public View getRoot() {
        return (View) areaSelectorCode.getParent();
    }

    @NonNull
    public static ViewMultipleAreaSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // inflate with a non-null parent attaches the content, so bind runs on parent and parent
        // must not be null.
        inflater.inflate(R.layout.view_multiple_area_selector_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewMultipleAreaSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run as icon, code, name, selected, and the first one missing ends the
        // block; for example, with icon and code present but name absent, id is area_selector_name
        // when the exception is built.
        missingId: {
            id = R.id.area_selector_icon;
            AppCompatImageView areaSelectorIcon = ViewBindings.findChildViewById(rootView, id);
            if (areaSelectorIcon == null) {
                break missingId;
            }

            id = R.id.area_selector_code;
            AppCompatTextView areaSelectorCode = ViewBindings.findChildViewById(rootView, id);
            if (areaSelectorCode == null) {
                break missingId;
            }

            id = R.id.area_selector_name;
            AppCompatTextView areaSelectorName = ViewBindings.findChildViewById(rootView, id);
            if (areaSelectorName == null) {
                break missingId;
            }

            id = R.id.area_selector_selected;
            AppCompatImageView areaSelectorSelected = ViewBindings.findChildViewById(rootView, id);
            if (areaSelectorSelected == null) {
                break missingId;
            }
            // Arguments are reordered here to match the constructor, which takes code before icon.
            return new ViewMultipleAreaSelectorItemBinding(areaSelectorCode, areaSelectorIcon,
                    areaSelectorName, areaSelectorSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
