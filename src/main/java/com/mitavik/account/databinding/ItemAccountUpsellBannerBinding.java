/*
 * Binds a LinearLayout holding two BannerView children, a primary and a secondary banner. inflate
 * goes through bind, which requires both banners and throws naming the first one absent. The root
 * stays private and is reached through getRoot.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.banner.BannerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountUpsellBannerBinding {
  private final LinearLayout rootView;
  @NonNull
  public final BannerView primaryBanner;

  @NonNull
  public final BannerView secondaryBanner;

  /**
   * Both banners share the BannerView type, so the compiler does not check their order here.
   */
  public ItemAccountUpsellBannerBinding(LinearLayout rootView,
      @NonNull BannerView primaryBanner,
      @NonNull BannerView secondaryBanner) {
    this.rootView = rootView;
    this.primaryBanner = primaryBanner;
    this.secondaryBanner = secondaryBanner;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAccountUpsellBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountUpsellBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_upsell_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountUpsellBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // primary_banner is checked first, so if both are missing the exception names
      // primary_banner.
      id = R.id.primary_banner;
      BannerView primaryBanner = ViewBindings.findChildViewById(rootView, id);
      if (primaryBanner == null) {
        break missingId;
      }

      id = R.id.secondary_banner;
      BannerView secondaryBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBanner == null) {
        break missingId;
      }
      return new ItemAccountUpsellBannerBinding((LinearLayout) rootView,
          primaryBanner,
          secondaryBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
