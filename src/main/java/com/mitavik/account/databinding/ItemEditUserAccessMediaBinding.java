/*
 * Binds an access-media row: a ConstraintLayout with a number text, a status text and an enabling
 * switch. bind looks the children up as number, status, switch, but passes them to the constructor
 * as switch, number, status, so lookup order and parameter order differ. The error path reports
 * whichever of the three it finds missing first in lookup order.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemEditUserAccessMediaBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from access_media_enabler_switch, the last lookup in bind.
   */
  @NonNull
  public final SwitchCompat accessMediaEnablerSwitch;

  @NonNull
  public final TextView accessMediaNumber;

  @NonNull
  public final TextView accessMediaStatus;

  /**
   * The switch comes second. accessMediaNumber and accessMediaStatus are both TextView, so keep title before
   * subtitle, because the compiler cannot catch a swap.
   */
  public ItemEditUserAccessMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat accessMediaEnablerSwitch, @NonNull TextView accessMediaNumber,
      @NonNull TextView accessMediaStatus) {
    this.rootView = rootView;
    this.accessMediaEnablerSwitch = accessMediaEnablerSwitch;
    this.accessMediaNumber = accessMediaNumber;
    this.accessMediaStatus = accessMediaStatus;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEditUserAccessMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEditUserAccessMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater, but attaching is left to addView. bind therefore always
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_edit_user_access_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEditUserAccessMediaBinding bind(View rootView) {
    int id;
    missingId: {
      // If the layout lacks all three ids, the exception names access_media_number, because it is
      // checked first.
      id = R.id.access_media_number;
      TextView accessMediaNumber = ViewBindings.findChildViewById(rootView, id);
      if (accessMediaNumber == null) {
        break missingId;
      }

      id = R.id.access_media_status;
      TextView accessMediaStatus = ViewBindings.findChildViewById(rootView, id);
      if (accessMediaStatus == null) {
        break missingId;
      }

      id = R.id.access_media_enabler_switch;
      SwitchCompat accessMediaEnablerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accessMediaEnablerSwitch == null) {
        break missingId;
      }
      // The switch moves to second position here. The two TextViews follow in the order number,
      // status, and the constructor stores them under the same names.
      return new ItemEditUserAccessMediaBinding((ConstraintLayout) rootView,
          accessMediaEnablerSwitch,
          accessMediaNumber,
          accessMediaStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
