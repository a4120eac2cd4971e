/*
 * Binds the view_banner layout when it is inflated straight into a host ViewGroup, so the host
 * becomes the binding's root and the six banner views are found among its descendants. inflate
 * puts the layout into the parent, then bind looks up each child by id in a fixed order and stops
 * at the first one missing. A returned binding therefore holds every view, and a thrown exception
 * names only the first absent id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewBannerBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView bannerIconLeft;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final ImageView bannerIconRight;

  @NonNull
  public final ImageView bannerChevron;

  @NonNull
  public final ImageView bannerClose;

  public ViewBannerBinding(@NonNull View rootView, @NonNull ImageView bannerIconLeft,
      @NonNull TextView bannerTitle, @NonNull TextView bannerBody,
      @NonNull ImageView bannerIconRight, @NonNull ImageView bannerChevron,
      @NonNull ImageView bannerClose) {
    this.rootView = rootView;
    this.bannerIconLeft = bannerIconLeft;
    this.bannerTitle = bannerTitle;
    this.bannerBody = bannerBody;
    this.bannerIconRight = bannerIconRight;
    this.bannerChevron = bannerChevron;
    this.bannerClose = bannerClose;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the layout to parent, so the views land inside parent.
    // That makes parent, not a new root, what bind searches and what getRoot returns.
    inflater.inflate(R.layout.view_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found. For example, a missing banner_body ends the block before banner_icon_right is
    // ever looked up.
    missingId: {
      id = R.id.banner_icon_left;
      ImageView bannerIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconLeft == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_icon_right;
      ImageView bannerIconRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconRight == null) {
        break missingId;
      }

      id = R.id.banner_chevron;
      ImageView bannerChevron = ViewBindings.findChildViewById(rootView, id);
      if (bannerChevron == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      return new ViewBannerBinding(rootView, bannerIconLeft, bannerTitle, bannerBody,
          bannerIconRight, bannerChevron, bannerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
