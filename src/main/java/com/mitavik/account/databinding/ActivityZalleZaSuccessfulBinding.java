package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;

/**
 * orderTitle is an AppCompatTextView and orderMessage a plain TextView.
 */
public final class ActivityZalleZaSuccessfulBinding {
  public final TextView orderMessage;

  public final AppCompatTextView orderTitle;

  public final LayoutToolbarBinding toolbar;

  /**
   * orderTitle comes before orderMessage, the reverse of field order. Passing two
   * AppCompatTextViews in swapped order would still compile.
   */
  public ActivityZalleZaSuccessfulBinding(ConstraintLayout rootLayout,
      AppCompatTextView orderTitle, TextView orderMessage,
      LayoutToolbarBinding toolbar) {
    
    this.orderTitle = orderTitle;
    this.orderMessage = orderMessage;
    this.toolbar = toolbar;
  }
}
