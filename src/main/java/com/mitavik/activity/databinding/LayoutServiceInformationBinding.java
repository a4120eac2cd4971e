package com.mitavik.activity.databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps the icon, title and description views of a service-information block. The references never
 * change after construction.
 */
public final class LayoutServiceInformationBinding {
  public final TextView descriptionView;

  public final ImageView iconView;

  public final TextView titleView;

  public LayoutServiceInformationBinding(TextView descriptionView, ImageView iconView,
      TextView titleView) {
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
