/*
 * Binds the layout_vehicle layout, holding its LinearLayout root and the VrnPlateView with id
 * vrn_plate_view. The inflate overloads inflate the layout and, on request, add it to parent
 * before passing the root to bind. bind resolves the plate view once and throws with the resource
 * name if it is missing.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;
import com.mitavik.parking.R;

public final class LayoutVehicleBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VrnPlateView vrnPlateView;

    public LayoutVehicleBinding(@NonNull LinearLayout rootView,
            @NonNull VrnPlateView vrnPlateView) {
        this.rootView = rootView;
        this.vrnPlateView = vrnPlateView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachment is left to the addView step, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVehicleBinding bind(@NonNull View rootView) {
        int id;
        // A missing plate view breaks out here, leaving id as vrn_plate_view for the exception
        // message.
        missingId: {
            id = R.id.vrn_plate_view;
            VrnPlateView vrnPlateView = ViewBindings.findChildViewById(rootView, id);
            if (vrnPlateView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new LayoutVehicleBinding((LinearLayout) rootView, vrnPlateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
