/*
 * Binds a deactivation reason row: a LinearLayout root with two AppCompatCheckBox children,
 * reasonCb and secondaryCheckBox. Both inflate overloads reach bind. bind requires the two
 * checkboxes in that order and throws with the resource name of the first one missing.
 */
package com.mitavik.account.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemDeactivateReasonBinding {
  /**
   * Private; getRoot is the only access to it.
   */
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatCheckBox reasonCb;

  @NonNull
  public final AppCompatCheckBox secondaryCheckBox;

  /**
   * Both checkboxes have the same type, so the compiler cannot catch them swapped. bind passes
   * reason_cb first and secondary_check_box second.
   */
  public ItemDeactivateReasonBinding(LinearLayout rootView,
      @NonNull AppCompatCheckBox reasonCb,
      @NonNull AppCompatCheckBox secondaryCheckBox) {
    this.rootView = rootView;
    this.reasonCb = reasonCb;
    this.secondaryCheckBox = secondaryCheckBox;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDeactivateReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeactivateReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_deactivate_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeactivateReasonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reason_cb;
      AppCompatCheckBox reasonCb = ViewBindings.findChildViewById(rootView, id);
      if (reasonCb == null) {
        break missingId;
      }

      // Reached only when reason_cb was found. id now holds secondary_check_box, so a failure here
      // names that view.
      id = R.id.secondary_check_box;
      AppCompatCheckBox secondaryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCheckBox == null) {
        break missingId;
      }
      return new ItemDeactivateReasonBinding((LinearLayout) rootView,
          reasonCb,
          secondaryCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
