package com.mitavik.account.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * Only the toolbar binding is exposed by this class.
 */
public final class ActivityWebviewBinding {
  public final LayoutToolbarBinding toolbar;

  public ActivityWebviewBinding(ConstraintLayout rootLayout,
      LayoutToolbarBinding toolbar) {
    
    this.toolbar = toolbar;
  }
}
