package com.mitavik.core.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds only the text view of the add new vehicle item.
 */
public final class ItemAddNewVehicleBinding {
  public final AppCompatTextView text;

  public ItemAddNewVehicleBinding(AppCompatTextView text) {
    this.text = text;
  }
}
