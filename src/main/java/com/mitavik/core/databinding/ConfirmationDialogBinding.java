package com.mitavik.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ConfirmationDialogBinding {
  public final LinearLayout rootView;

  public final AppCompatCheckBox checkBox;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * titleText and messageText are both TextView, so passing them in swapped order compiles but
   * mislabels the dialog.
   */
  public ConfirmationDialogBinding(LinearLayout rootView, AppCompatCheckBox checkBox, TextView titleText,
      TextView messageText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
