/*
 * Gives typed access to the eight child views of the item_pdp_parking_timer layout, under a
 * ConstraintLayout root. Either inflate overload ends in bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves the children by id in the order the fields are declared, from
 * the zone image to the FrameLayout. It returns a binding only when all eight are found; otherwise
 * it throws naming the first id that was missing.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ItemPdpParkingTimerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeZoneImageView;

  @NonNull
  public final TextView zoneCodeTextView;

  @NonNull
  public final TextView zoneNameTextView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so setting
   * visibility here changes each of those views together.
   */
  @NonNull
  public final Group parkingZoneInfoGroup;

  @NonNull
  public final AppCompatTextView parkingTimerTextView;

  @NonNull
  public final TextView maximumParkingDurationTextView;

  @NonNull
  public final VrnPlateView vrnTextView;

  /**
   * Bound only as a FrameLayout; none of its children are looked up here, so callers reach them
   * through the ViewGroup API.
   */
  @NonNull
  public final FrameLayout callToAction;

  public ItemPdpParkingTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView typeZoneImageView, @NonNull TextView zoneCodeTextView,
      @NonNull TextView zoneNameTextView, @NonNull Group parkingZoneInfoGroup,
      @NonNull AppCompatTextView parkingTimerTextView,
      @NonNull TextView maximumParkingDurationTextView, @NonNull VrnPlateView vrnTextView,
      @NonNull FrameLayout callToAction) {
    this.rootView = rootView;
    this.typeZoneImageView = typeZoneImageView;
    this.zoneCodeTextView = zoneCodeTextView;
    this.zoneNameTextView = zoneNameTextView;
    this.parkingZoneInfoGroup = parkingZoneInfoGroup;
    this.parkingTimerTextView = parkingTimerTextView;
    this.maximumParkingDurationTextView = maximumParkingDurationTextView;
    this.vrnTextView = vrnTextView;
    this.callToAction = callToAction;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpParkingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpParkingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from parent
    // without adding the view. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pdp_parking_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpParkingTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block with id left at the failing id. Later
    // lookups are skipped, so at most one missing view is reported.
    missingId: {
      id = R.id.type_zone_image_view;
      ImageView typeZoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeZoneImageView == null) {
        break missingId;
      }

      id = R.id.zone_code_text_view;
      TextView zoneCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneCodeTextView == null) {
        break missingId;
      }

      id = R.id.zone_name_text_view;
      TextView zoneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoneNameTextView == null) {
        break missingId;
      }

      id = R.id.parking_zone_info_group;
      Group parkingZoneInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (parkingZoneInfoGroup == null) {
        break missingId;
      }

      id = R.id.parking_timer_text_view;
      AppCompatTextView parkingTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingTimerTextView == null) {
        break missingId;
      }

      id = R.id.maximum_parking_duration_text_view;
      TextView maximumParkingDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (maximumParkingDurationTextView == null) {
        break missingId;
      }

      id = R.id.vrn_text_view;
      VrnPlateView vrnTextView = ViewBindings.findChildViewById(rootView, id);
      if (vrnTextView == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      FrameLayout callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type makes bind throw
      // ClassCastException here, after every child was found.
      return new ItemPdpParkingTimerBinding((ConstraintLayout) rootView, typeZoneImageView,
          zoneCodeTextView, zoneNameTextView, parkingZoneInfoGroup, parkingTimerTextView,
          maximumParkingDurationTextView, vrnTextView, callToAction);
    }
    // The id is turned into its package:type/entry name, so the exception text names the view in
    // resource terms rather than as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
