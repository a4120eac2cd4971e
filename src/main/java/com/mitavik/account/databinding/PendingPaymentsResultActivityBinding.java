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
  public final ProgressButton actionButton;

  public final ImageView resultIcon;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * The root is stored for getRoot. Title and message are both TextViews, so swapping them still compiles
   * but puts text in the wrong view.
   */
  public PendingPaymentsResultActivityBinding(ConstraintLayout rootView,
      ProgressButton actionButton, ImageView resultIcon, TextView titleText,
      TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.resultIcon = resultIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.closeButton = actionButton;
    this.errorImage = resultIcon;
    this.title = messageText;
    this.subtitle = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PendingPaymentsResultActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PendingPaymentsResultActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pending_payments_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PendingPaymentsResultActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_image;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      return new PendingPaymentsResultActivityBinding((ConstraintLayout) rootView,
          actionButton,
          resultIcon,
          titleText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
