/*
 * Wraps the layout_call_to_action_extend_or_stop_buy_time layout, a LinearLayout root holding two
 * required ProgressButtons, extend_parking_button and stop_parking_button. inflate inflates the
 * layout and defers to bind, which resolves both ids in that order and throws naming the first one
 * it cannot find.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class LayoutCallToActionExtendOrStopBuyTimeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressButton extendParkingButton;

  @NonNull
  public final ProgressButton stopParkingButton;

  public LayoutCallToActionExtendOrStopBuyTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton extendParkingButton, @NonNull ProgressButton stopParkingButton) {
    this.rootView = rootView;
    this.extendParkingButton = extendParkingButton;
    this.stopParkingButton = stopParkingButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallToActionExtendOrStopBuyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallToActionExtendOrStopBuyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; addView attaches
    // the view separately when asked.
    View root = inflater.inflate(R.layout.layout_call_to_action_extend_or_stop_buy_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallToActionExtendOrStopBuyTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only under rootView, so the stop_parking_button id, also used in other
    // layouts, resolves to this layout's own button.
    missingId: {
      id = R.id.extend_parking_button;
      ProgressButton extendParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (extendParkingButton == null) {
        break missingId;
      }

      id = R.id.stop_parking_button;
      ProgressButton stopParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopParkingButton == null) {
        break missingId;
      }

      return new LayoutCallToActionExtendOrStopBuyTimeBinding((LinearLayout) rootView,
          extendParkingButton, stopParkingButton);
    }
    // The failing int id is resolved to its package:type/entry name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
