/*
 * Binds a ConstraintLayout row that holds a single BannerView, exposed as vehicleLprBanner. Both
 * inflate overloads hand the root to bind, which either finds the banner by its id or throws with
 * that id's resource name.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.banner.BannerView;

public final class ItemBannerVehicleAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerView vehicleLprBanner;

  public ItemBannerVehicleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView vehicleLprBanner) {
    this.rootView = rootView;
    this.vehicleLprBanner = vehicleLprBanner;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBannerVehicleAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerVehicleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_vehicle_account, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child the labeled block has a single exit. id never changes, so the error
   * path can only report vehicle_lpr_banner.
   */
  public static ItemBannerVehicleAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vehicle_lpr_banner;
      BannerView vehicleLprBanner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLprBanner == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout passes the child lookup and then fails this cast
      // with ClassCastException.
      return new ItemBannerVehicleAccountBinding((ConstraintLayout) rootView,
          vehicleLprBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
