/*
 * Binds the item_choose_membership_legacy_plan layout: a LinearLayout root with primary and
 * secondary BannerView children. Its lookup ids, field types and checks match the upsell banner
 * binding in this package; only the inflated layout differs.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.banner.BannerView;

public final class ItemChooseMembershipLegacyPlanBinding {
  /**
   * Private and reached through getRoot; set from the LinearLayout cast in bind.
   */
  private final LinearLayout rootView;

  @NonNull
  public final BannerView primaryBanner;

  @NonNull
  public final BannerView secondaryBanner;

  /**
   * primaryBanner and secondaryBanner share a type, so a swapped call compiles; bind passes them
   * in lookup order.
   */
  public ItemChooseMembershipLegacyPlanBinding(LinearLayout rootView,
      @NonNull BannerView primaryBanner, @NonNull BannerView secondaryBanner) {
    this.rootView = rootView;
    this.primaryBanner = primaryBanner;
    this.secondaryBanner = secondaryBanner;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseMembershipLegacyPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseMembershipLegacyPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. inflate attaches it with addView only when
    // attachToParent is true, then binds the same root either way.
    View root = inflater.inflate(R.layout.item_choose_membership_legacy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseMembershipLegacyPlanBinding bind(View rootView) {
    int id;
    missingId: {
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
      return new ItemChooseMembershipLegacyPlanBinding((LinearLayout) rootView, primaryBanner,
          secondaryBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
