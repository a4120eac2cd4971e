/*
 * Wraps the item_account_cancel_reason layout: a LinearLayout root with two AppCompatCheckBox
 * children. bind finds reason_cb, then secondary_check_box, and throws naming the first missing
 * one.
 */
package com.mitavik.account.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountCancelReasonBinding {
  /**
   * Unlike most bindings here, the root field is private, so callers get it only through getRoot.
   */
  private final LinearLayout rootView;
  public final AppCompatCheckBox reasonCb;

  public final AppCompatCheckBox secondaryCheckBox;

  /**
   * Both checkboxes share a type. The first argument becomes reasonCb and the second
   * secondaryCheckBox.
   */
  public ItemAccountCancelReasonBinding(LinearLayout rootView,
      AppCompatCheckBox reasonCb,
      AppCompatCheckBox secondaryCheckBox) {
    this.rootView = rootView;
    this.reasonCb = reasonCb;
    this.secondaryCheckBox = secondaryCheckBox;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAccountCancelReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountCancelReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the root itself for bind. The addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_account_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountCancelReasonBinding bind(View rootView) {
    int id;
    missingId: {
      // Both lookups assign to AppCompatCheckBox. A view with either ID but another class throws
      // ClassCastException rather than reaching the message.
      id = R.id.reason_cb;
      AppCompatCheckBox reasonCb = ViewBindings.findChildViewById(rootView, id);
      if (reasonCb == null) {
        break missingId;
      }

      id = R.id.secondary_check_box;
      AppCompatCheckBox secondaryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCheckBox == null) {
        break missingId;
      }
      // reason_cb goes first and secondary_check_box second, matching the parameters.
      return new ItemAccountCancelReasonBinding((LinearLayout) rootView,
          reasonCb,
          secondaryCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
