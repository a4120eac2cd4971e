package com.mitavik.account.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

public final class SimpleContainerActivityBinding {
  public final ProgressBar progressBar;

  /**
   * A nested binding for the included toolbar layout, not a view itself.
   */
  public final LayoutToolbarBinding toolbar;

  /**
   * The root layout is accepted but not stored.
   */
  public SimpleContainerActivityBinding(ConstraintLayout rootView, ProgressBar progressBar,
      LayoutToolbarBinding toolbar) {
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

}
