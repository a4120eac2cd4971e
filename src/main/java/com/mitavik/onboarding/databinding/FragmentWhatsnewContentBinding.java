package com.mitavik.onboarding.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentWhatsnewContentBinding {
    public final TextView descriptionView;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * titleView and descriptionView are both TextView, so swapping these arguments compiles and
     * shows each text in the other's place.
     */
    public FragmentWhatsnewContentBinding(ConstraintLayout rootLayout, TextView titleView, ImageView imageView, TextView descriptionView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
    }
}
