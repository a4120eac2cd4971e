/*
 * Holds a LinearLayout row with a title TextView and a VrnPlateView, filled in by bind after
 * either inflate overload inflates the layout. bind looks up the title and then the plate, and
 * throws a NullPointerException carrying the resource name of the first one it cannot find. On
 * success it casts the root to LinearLayout.
 */
package com.mitavik.onboarding.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

/**
 * Plain holder for the VRN info row; the constructor takes valroDexVrnPlate before valroDexVrnTitle, unlike the field
 * order.
 */
public final class ItemValroDexInfoVrnBinding {
    public final LinearLayout rootView;

    public final TextView valroDexVrnTitle;

    public final VrnPlateView valroDexVrnPlate;

    public ItemValroDexInfoVrnBinding(LinearLayout rootView, VrnPlateView valroDexVrnPlate,
            TextView valroDexVrnTitle) {
        this.rootView = rootView;
        this.valroDexVrnPlate = valroDexVrnPlate;
        this.valroDexVrnTitle = valroDexVrnTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemValroDexInfoVrnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValroDexInfoVrnBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the view itself only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_valro_dex_info_vrn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemValroDexInfoVrnBinding bind(View rootView) {
        int id;
        missingId: {
            // The title is checked before the plate, so a layout missing both reports the title
            // ID.
            id = R.id.valro_dex_vrn_title;
            TextView valroDexVrnTitle = ViewBindings.findChildViewById(rootView, id);
            if (valroDexVrnTitle == null) {
                break missingId;
            }

            id = R.id.valro_dex_vrn_plate;
            VrnPlateView valroDexVrnPlate = ViewBindings.findChildViewById(rootView, id);
            if (valroDexVrnPlate == null) {
                break missingId;
            }
            return new ItemValroDexInfoVrnBinding((LinearLayout) rootView,
                    valroDexVrnPlate,
                    valroDexVrnTitle);
        }
        // Reached only through a break, with id still holding the ID of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
