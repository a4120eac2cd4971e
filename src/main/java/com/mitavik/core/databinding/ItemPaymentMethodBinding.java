/*
 * Gives typed access to the five child views of the item_payment_method layout, under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and hand the result to bind,
 * and bind can also wrap a view inflated elsewhere. bind looks the children up by id in a fixed
 * order and throws on the first one it cannot find, so any returned instance has every field set.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemPaymentMethodBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final ImageView paymentMethodChevron;

  @NonNull
  public final ProgressBar paymentMethodProgressBar;

  @NonNull
  public final View divider;

  public ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentMethodImage, @NonNull TextView paymentMethodLabel,
      @NonNull ImageView paymentMethodChevron, @NonNull ProgressBar paymentMethodProgressBar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethodChevron = paymentMethodChevron;
    this.paymentMethodProgressBar = paymentMethodProgressBar;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so LayoutInflater only uses parent to
    // build layout params. The addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // message below names the first missing view.
    missingId: {
      id = R.id.payment_method_image;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.payment_method_label;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.payment_method_chevron;
      ImageView paymentMethodChevron = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodChevron == null) {
        break missingId;
      }

      id = R.id.payment_method_progress_bar;
      ProgressBar paymentMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, paymentMethodImage,
          paymentMethodLabel, paymentMethodChevron, paymentMethodProgressBar, divider);
    }
    // getResourceName returns a name of the form package:type/entry. If only the label were
    // missing, the name would end in id/payment_method_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
