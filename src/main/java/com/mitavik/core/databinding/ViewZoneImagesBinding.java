/*
 * Binds the dots indicator and the ViewPager2 of the zone images layout. inflate attaches the
 * layout to a caller's parent and binds that parent. bind finds the dots, then the pager, and
 * throws a NullPointerException naming the first id not found.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ViewPagerDotsView;

/**
 * The binding only holds the two views; nothing here connects the dots to the pager's pages, which
 * is left to the code using the fields.
 */
public final class ViewZoneImagesBinding {
    public final View rootView;

    public final ViewPagerDotsView dots;

    public final ViewPager2 imagesPager;

    public ViewZoneImagesBinding(View rootView, ViewPagerDotsView dots, ViewPager2 imagesPager) {
        this.rootView = rootView;
        this.dots = dots;
        this.imagesPager = imagesPager;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewZoneImagesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_zone_images, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewZoneImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dots;
            ViewPagerDotsView dots = ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }

            id = R.id.images_pager;
            ViewPager2 imagesPager = ViewBindings.findChildViewById(rootView, id);
            if (imagesPager == null) {
                break missingId;
            }

            return new ViewZoneImagesBinding(rootView, dots, imagesPager);
        }
        // id is dots or images_pager, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
