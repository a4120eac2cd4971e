package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemAccountFooterBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView footerLink;

  public final TextView footerMessage;

  public final TextView footerTitle;

  /**
   * footerTitle and footerMessage are both TextView. Swapping them compiles, so keep the title
   * before the message.
   */
  public ItemAccountFooterBinding(ConstraintLayout rootLayout,
      AppCompatTextView footerLink, TextView footerTitle,
      TextView footerMessage) {
    
    this.rootLayout = rootLayout;
    this.footerLink = footerLink;
    this.footerTitle = footerTitle;
    this.footerMessage = footerMessage;
  }
}
