package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * languageList is a RecyclerView, so it shows no items until its owner sets an adapter and a
 * layout manager.
 */
public final class ActivityLanguageBinding {
  public final RecyclerView languageList;

  public final LayoutToolbarBinding toolbar;

  public ActivityLanguageBinding(ConstraintLayout rootLayout,
      RecyclerView languageList, LayoutToolbarBinding toolbar) {
    
    this.languageList = languageList;
    this.toolbar = toolbar;
  }
}
