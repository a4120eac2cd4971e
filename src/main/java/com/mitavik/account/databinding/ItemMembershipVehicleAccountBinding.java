/*
 * Binds a membership summary row: a ConstraintLayout holding three TextViews, an amount label, a
 * fee label and a monthly fee label. Both inflate overloads hand the new root to bind. bind looks
 * up the three ids in that order and passes them to the constructor in the same order. A missing
 * id stops the lookups and raises a NullPointerException with that id's resource name.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemMembershipVehicleAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vehicleListMembershipAmountLabel;

  @NonNull
  public final TextView vehicleListMembershipFeeLabel;

  @NonNull
  public final TextView vehicleListMembershipMonthlyFeeLabel;

  /**
   * All three labels share the TextView type, so the compiler cannot tell a swapped amount, fee or
   * monthly fee apart. Keep this order in line with bind.
   */
  public ItemMembershipVehicleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vehicleListMembershipAmountLabel, @NonNull TextView vehicleListMembershipFeeLabel, @NonNull TextView vehicleListMembershipMonthlyFeeLabel) {
    this.rootView = rootView;
    this.vehicleListMembershipAmountLabel = vehicleListMembershipAmountLabel;
    this.vehicleListMembershipFeeLabel = vehicleListMembershipFeeLabel;
    this.vehicleListMembershipMonthlyFeeLabel = vehicleListMembershipMonthlyFeeLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMembershipVehicleAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMembershipVehicleAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_membership_vehicle_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMembershipVehicleAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vehicle_list_membership_amount_label;
      // If the amount and fee labels are both missing, only the amount label is reported, because
      // the block exits on the first null.
      TextView vehicleListMembershipAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListMembershipAmountLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_list_membership_fee_label;
      TextView vehicleListMembershipFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListMembershipFeeLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_list_membership_monthly_fee_label;
      TextView vehicleListMembershipMonthlyFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListMembershipMonthlyFeeLabel == null) {
        break missingId;
      }
      // The cast comes last, so a wrong root type shows up only after all three labels were found.
      return new ItemMembershipVehicleAccountBinding((ConstraintLayout) rootView,
          vehicleListMembershipAmountLabel,
          vehicleListMembershipFeeLabel,
          vehicleListMembershipMonthlyFeeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
