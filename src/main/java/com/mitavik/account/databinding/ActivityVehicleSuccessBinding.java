/*
 * Gives typed access to the vehicle success screen: a title, a subtitle, an accept button and a
 * nested toolbar binding on a ConstraintLayout root. bind finds the toolbar, title, subtitle and
 * button in that order and throws on the first one that is missing. The constructor takes the
 * toolbar binding right after the root.
 */
package com.mitavik.account.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ActivityVehicleSuccessBinding {
  public final ConstraintLayout rootLayout;
  /**
   * vehicleSuccessAcceptButton is a plain Button, and click handling is attached by the holder.
   */
  public final Button vehicleSuccessAcceptButton;

  public final TextView vehicleSuccessSubtitle;

  public final TextView vehicleSuccessTitle;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The toolbarLayout comes first in the parameters. vehicleSuccessTitle and vehicleSuccessSubtitle are both TextView,
   * so the title must precede the message.
   */
  public ActivityVehicleSuccessBinding(ConstraintLayout rootLayout,
      LayoutToolbarBinding toolbarLayout, Button vehicleSuccessAcceptButton,
      TextView vehicleSuccessTitle, TextView vehicleSuccessSubtitle) {
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.vehicleSuccessAcceptButton = vehicleSuccessAcceptButton;
    this.vehicleSuccessTitle = vehicleSuccessTitle;
    this.vehicleSuccessSubtitle = vehicleSuccessSubtitle;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityVehicleSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVehicleSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the root rather than parent. Attaching is the
    // separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVehicleSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar view becomes a nested binding before the title and subtitle are checked.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The title and subtitle are both TextView. A layout that gives them each other's IDs would
      // still bind, with the texts swapped.
      id = R.id.vehicle_success_title;
      TextView vehicleSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSuccessTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_success_subtitle;
      TextView vehicleSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSuccessSubtitle == null) {
        break missingId;
      }

      // The button is checked last, so its absence is reported only if everything else exists.
      id = R.id.vehicle_success_accept_button;
      Button vehicleSuccessAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSuccessAcceptButton == null) {
        break missingId;
      }
      // The arguments follow the constructor: toolbar binding, button, title, subtitle.
      return new ActivityVehicleSuccessBinding((ConstraintLayout) rootView,
          binding_toolbarLayout,
          vehicleSuccessAcceptButton,
          vehicleSuccessTitle,
          vehicleSuccessSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
