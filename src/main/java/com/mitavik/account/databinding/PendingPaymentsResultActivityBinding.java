/*
 * Wraps the pending-payments result layout and exposes an image, a title, a subtitle and a close
 * button. bind finds each required child and stops at the first absent one with a
 * NullPointerException that names it. It then passes the four views to the constructor, which also
 * stores each view under a second field name.
 */
package com.mitavik.account.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.ProgressButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class PendingPaymentsResultActivityBinding {
  public final ConstraintLayout rootView;
  public final ProgressButton closeButton;
  public final ImageView errorImage;
  public final TextView title;
  public final TextView subtitle;
  /**
   * Same object as closeButton. Likewise, resultIcon, titleText and messageText below hold the
   * same views as errorImage, title and subtitle.
   */
  public final ProgressButton actionButton;

  public final ImageView resultIcon;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * The root is stored for getRoot. Title and message are both TextViews, so swapping them still compiles
   * but puts text in the wrong view.
   */
  public PendingPaymentsResultActivityBinding(ConstraintLayout rootView,
      ProgressButton closeButton, ImageView errorImage, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.actionButton = closeButton;
    this.resultIcon = errorImage;
    this.titleText = title;
    this.messageText = subtitle;
    this.closeButton = closeButton;
    this.errorImage = errorImage;
    this.title = title;
    this.subtitle = subtitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PendingPaymentsResultActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingPaymentsResultActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the root view itself. It is then attached manually, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pending_payments_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingPaymentsResultActivityBinding bind(View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing: error_image is
    // checked first and close_button last.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ProgressButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // Arguments follow the constructor's order (close button, image, subtitle, title), which
      // differs from the lookup order above.
      return new PendingPaymentsResultActivityBinding((ConstraintLayout) rootView,
          closeButton,
          errorImage,
          subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
