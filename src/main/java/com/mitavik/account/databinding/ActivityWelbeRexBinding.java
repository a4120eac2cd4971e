package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * emptyText and zonesList are both exposed, but nothing here switches between them. The holder
 * decides which one shows for an empty list.
 */
public final class ActivityWelbeRexBinding {
  public final MaterialButton addButton;

  public final TextView emptyText;

  public final RecyclerView zonesList;

  public final LayoutToolbarBinding toolbar;

  /**
   * Arguments must follow add button, empty text, list, toolbar. Field order does not dictate the
   * call order.
   */
  public ActivityWelbeRexBinding(ConstraintLayout rootLayout,
      MaterialButton addButton, TextView emptyText,
      RecyclerView zonesList, LayoutToolbarBinding toolbar) {
    
    this.addButton = addButton;
    this.emptyText = emptyText;
    this.zonesList = zonesList;
    this.toolbar = toolbar;
  }
}
