package com.mitavik.parking.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;

public final class FragmentPdpToolbarBinding {

    @NonNull

    public final ImageView leftIcon;



    @NonNull

    public final AppCompatToggleButton favoriteToggle;



    @NonNull

    public final ImageView shareIcon;






    public FragmentPdpToolbarBinding(@NonNull ImageView rootView,

            @NonNull AppCompatToggleButton favoriteToggle, @NonNull ImageView shareIcon) {

        // The root ImageView doubles as leftIcon, so any change made through leftIcon applies to
        // the layout's root view.
        this.leftIcon = rootView;

        this.favoriteToggle = favoriteToggle;

        this.shareIcon = shareIcon;
    }

}
