package com.mitavik.core.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list and toolbar of the custom views screen. Both fields are final.
 */
public final class ActivityCustomViewsBinding {
  public final RecyclerView recyclerView;

  public final LayoutToolbarBinding toolbar;

  public ActivityCustomViewsBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      LayoutToolbarBinding toolbar) {
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
