package com.mitavik.account.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

public final class ActivityVehicleSuccessBinding {
  public final Button doneButton;

  public final TextView vehicleMessage;

  public final TextView vehicleTitle;

  public final LayoutToolbarBinding toolbar;

  /**
   * The toolbar comes first in the parameters. vehicleTitle and vehicleMessage are both TextView,
   * so the title must precede the message.
   */
  public ActivityVehicleSuccessBinding(ConstraintLayout rootLayout,
      LayoutToolbarBinding toolbar, Button doneButton,
      TextView vehicleTitle, TextView vehicleMessage) {
    
    this.toolbar = toolbar;
    this.doneButton = doneButton;
    this.vehicleTitle = vehicleTitle;
    this.vehicleMessage = vehicleMessage;
  }
}
