/*
 * Wraps the item_account_cancel_other_reason layout: a checkbox and a free-text reason input under
 * a ConstraintLayout root. bind finds the checkbox first, then the text input, and throws naming
 * the first missing ID.
 */
package com.mitavik.account.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountCancelOtherReasonBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatCheckBox reasonCb;

  public final TextInputEditText customReasonEt;

  /**
   * The text input comes before the checkbox in the parameters, the reverse of the lookups. Their
   * types differ, so swapping them does not compile.
   */
  public ItemAccountCancelOtherReasonBinding(ConstraintLayout rootLayout,
      TextInputEditText customReasonEt,
      AppCompatCheckBox reasonCb) {
    this.rootLayout = rootLayout;
    this.customReasonEt = customReasonEt;
    this.reasonCb = reasonCb;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemAccountCancelOtherReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountCancelOtherReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the root itself for bind. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_account_cancel_other_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountCancelOtherReasonBinding bind(View rootView) {
    int id;
    missingId: {
      // With both children absent, the message names reason_cb because it is checked first.
      id = R.id.reason_cb;
      AppCompatCheckBox reasonCb = ViewBindings.findChildViewById(rootView, id);
      if (reasonCb == null) {
        break missingId;
      }

      id = R.id.custom_reason_et;
      TextInputEditText customReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (customReasonEt == null) {
        break missingId;
      }
      // Nothing here links the checkbox and the text input; any such link is left to the holder.
      return new ItemAccountCancelOtherReasonBinding((ConstraintLayout) rootView,
          customReasonEt,
          reasonCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
