/*
 * Binds one row of the item_account_option layout: an icon, a label, a progress bar, a chevron
 * icon and a divider under a LinearLayout root. inflate with a parent lets the row take layout
 * params from that container. bind checks the five ids in order and throws for the first one that
 * is absent.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountOptionBinding {
  private final LinearLayout rootView;

  public final ImageView accountOptionIcon;

  public final TextView accountOptionLabel;

  public final ProgressBar accountOptionProgressBar;

  public final ImageView chevronRight;

  /**
   * Typed only as View, so any widget under the divider id satisfies bind; no narrower cast is
   * made.
   */
  public final View divider;

  private ItemAccountOptionBinding(LinearLayout rootView, ImageView accountOptionIcon, TextView accountOptionLabel, ProgressBar accountOptionProgressBar, ImageView chevronRight, View divider) {
    this.rootView = rootView;
    this.accountOptionIcon = accountOptionIcon;
    this.accountOptionLabel = accountOptionLabel;
    this.accountOptionProgressBar = accountOptionProgressBar;
    this.chevronRight = chevronRight;
    this.divider = divider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAccountOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params from that parent
   * without adding it to the parent.
   */
  public static ItemAccountOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_option, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in order (icon, label, progress bar, chevron, divider) and reports only the
   * first one missing.
   */
  public static ItemAccountOptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.account_option_icon;
      ImageView accountOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionIcon == null) {
        break missingId;
      }

      id = R.id.account_option_label;
      TextView accountOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionLabel == null) {
        break missingId;
      }

      id = R.id.account_option_progress_bar;
      ProgressBar accountOptionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionProgressBar == null) {
        break missingId;
      }

      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws.
      return new ItemAccountOptionBinding((LinearLayout) rootView, accountOptionIcon, accountOptionLabel, accountOptionProgressBar, chevronRight, divider);
    }
    // For example, a missing chevron_right gives a message ending in id/chevron_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
