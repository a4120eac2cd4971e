package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * toolbar is itself a binding rather than a view, so reach the toolbar's views through it and not
 * through this class.
 */
public final class ActivityAccountBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView accountList;

  public final LayoutToolbarBinding toolbar;

  public ActivityAccountBinding(ConstraintLayout rootLayout,
      RecyclerView accountList, LayoutToolbarBinding toolbar) {
    
    this.rootLayout = rootLayout;
    this.accountList = accountList;
    this.toolbar = toolbar;
  }
}
