package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ViewPagerDotsView;

/**
 * Holds the page dots and image pager of the zone images view.
 */
public final class ViewZoneImagesBinding {
    public final ViewPagerDotsView dots;
    public final ViewPager2 imagesPager;

    public ViewZoneImagesBinding(ViewPagerDotsView viewPagerDotsView, ViewPager2 viewPager2) {
        this.dots = viewPagerDotsView;
        this.imagesPager = viewPager2;
    }

    /**
     * Inflates into parent, so a null parent fails at once.
     */
    public static ViewZoneImagesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, so both views are looked up inside parent itself.
        inflater.inflate(R.layout.view_zone_images, parent);
        int id = R.id.zone_images_dots;
        ViewPagerDotsView viewPagerDotsView = (ViewPagerDotsView) ViewBindings.a(id, parent);
        if (viewPagerDotsView != null) {
            id = R.id.zone_images_list;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.a(id, parent);
            if (viewPager2 != null) {
                return new ViewZoneImagesBinding(viewPagerDotsView, viewPager2);
            }
        }
        // Reached when a view is absent; id holds the last one looked up, which names the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }
}
