package com.mitavik.onboarding.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

/**
 * Plain holder for the VRN info row; the constructor takes vrnPlate before text, unlike the field
 * order.
 */
public final class ItemValroDexInfoVrnBinding {
    public final LinearLayout rootView;

    public final TextView text;

    public final VrnPlateView vrnPlate;

    public ItemValroDexInfoVrnBinding(LinearLayout rootView, VrnPlateView vrnPlate,
            TextView text) {
        this.rootView = rootView;
        this.vrnPlate = vrnPlate;
        this.text = text;
    }
}
