/*
 * Wraps the layout_overlay_predictions_legend layout, exposing its LinearLayout root and the
 * bannerNewCities TextView. The single-argument inflate passes a null parent, while the
 * three-argument one may attach the result. Both hand the inflated root to bind, which either
 * returns a fully set binding or throws naming the missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class LayoutOverlayPredictionsLegendBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bannerNewCities;

  public LayoutOverlayPredictionsLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerNewCities) {
    this.rootView = rootView;
    this.bannerNewCities = bannerNewCities;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayPredictionsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayPredictionsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, which is what bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.layout_overlay_predictions_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayPredictionsLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_new_cities;
      TextView bannerNewCities = ViewBindings.findChildViewById(rootView, id);
      if (bannerNewCities == null) {
        break missingId;
      }

      return new LayoutOverlayPredictionsLegendBinding((LinearLayout) rootView, bannerNewCities);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
