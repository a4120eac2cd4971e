/*
 * Binds the item_transaction_reservation layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up nine required children by id and hands them, with the
 * root, to the constructor. Callers then use the final fields and getRoot rather than searching
 * the tree again. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class ItemTransactionReservationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView activePaDurationLabel;

  @NonNull
  public final VrnPlateView vrnPlateView;

  @NonNull
  public final TextView cancelled;

  @NonNull
  public final TextView tariffLabel;

  @NonNull
  public final View divider;

  /**
   * Stores the views as given, without lookup or checks; only bind confirms first that each one
   * exists.
   */
  public ItemTransactionReservationBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView header, @NonNull TextView caption, @NonNull TextView durationLabel,
      @NonNull TextView activePaDurationLabel, @NonNull VrnPlateView vrnPlateView,
      @NonNull TextView cancelled, @NonNull TextView tariffLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.image = image;
    this.header = header;
    this.caption = caption;
    this.durationLabel = durationLabel;
    this.activePaDurationLabel = activePaDurationLabel;
    this.vrnPlateView = vrnPlateView;
    this.cancelled = cancelled;
    this.tariffLabel = tariffLabel;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root, not parent; parent,
    // when given, still supplies the layout params. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReservationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; with image present but header and caption absent, the error names header.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.active_pa_duration_label;
      TextView activePaDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (activePaDurationLabel == null) {
        break missingId;
      }

      id = R.id.vrn_plate_view;
      VrnPlateView vrnPlateView = ViewBindings.findChildViewById(rootView, id);
      if (vrnPlateView == null) {
        break missingId;
      }

      id = R.id.cancelled;
      TextView cancelled = ViewBindings.findChildViewById(rootView, id);
      if (cancelled == null) {
        break missingId;
      }

      id = R.id.tariff_label;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-view message.
      return new ItemTransactionReservationBinding((LinearLayout) rootView, image, header, caption,
          durationLabel, activePaDurationLabel, vrnPlateView, cancelled, tariffLabel, divider);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
