package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * optionsList shows nothing until an adapter and a layout manager are set on it by the holder.
 */
public final class ActivityMapOptionsBinding {
  public final RecyclerView optionsList;

  public final LayoutToolbarBinding toolbar;

  public ActivityMapOptionsBinding(ConstraintLayout rootLayout,
      RecyclerView optionsList, LayoutToolbarBinding toolbar) {
    
    this.optionsList = optionsList;
    this.toolbar = toolbar;
  }
}
