/*
 * Binds the item_pdp_parking_timer_inactive layout to typed fields: a timer container, a
 * VrnPlateView and a FrameLayout named callToAction. inflate builds the tree and passes its root
 * to bind. bind looks up the three children in order and returns a binding only if each is
 * present; otherwise it throws with the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

/**
 * The root is a LinearLayout, but parkingTimer is a ConstraintLayout.
 */
public final class ItemPdpParkingTimerInactiveBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout parkingTimer;

  @NonNull
  public final VrnPlateView vrnTextView;

  @NonNull
  public final FrameLayout callToAction;

  public ItemPdpParkingTimerInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout parkingTimer, @NonNull VrnPlateView vrnTextView,
      @NonNull FrameLayout callToAction) {
    this.rootView = rootView;
    this.parkingTimer = parkingTimer;
    this.vrnTextView = vrnTextView;
    this.callToAction = callToAction;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpParkingTimerInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, and the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpParkingTimerInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws, because the parent is
    // used without a null check.
    View root = inflater.inflate(R.layout.item_pdp_parking_timer_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpParkingTimerInactiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order parking_timer, vrn_text_view, call_to_action decides which id the error
      // names when several are absent: the first one in this order wins.
      id = R.id.parking_timer;
      ConstraintLayout parkingTimer = ViewBindings.findChildViewById(rootView, id);
      if (parkingTimer == null) {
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

      // The root cast runs only after all three children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ItemPdpParkingTimerInactiveBinding((LinearLayout) rootView, parkingTimer,
          vrnTextView, callToAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
