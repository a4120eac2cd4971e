/*
 * Binds the layout_vehicle_dialog layout, holding its LinearLayout root and the VrnPlateView with
 * id vrn_plate. Callers inflate through either overload, which both finish in bind, or bind a root
 * they already have. bind checks the single required child and names it in the exception when it
 * cannot be found.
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

public final class LayoutVehicleDialogBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VrnPlateView vrnPlate;

    public LayoutVehicleDialogBinding(@NonNull LinearLayout rootView,
            @NonNull VrnPlateView vrnPlate) {
        this.rootView = rootView;
        this.vrnPlate = vrnPlate;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVehicleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params during inflation; the view joins parent through
        // addView below, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_vehicle_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVehicleDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup uses vrn_plate, not vrn_plate_view as in the vehicle layout, so the two
        // bindings cannot share a root.
        missingId: {
            id = R.id.vrn_plate;
            VrnPlateView vrnPlate = ViewBindings.findChildViewById(rootView, id);
            if (vrnPlate == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new LayoutVehicleDialogBinding((LinearLayout) rootView, vrnPlate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
