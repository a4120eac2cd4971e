package com.mitavik.databinding;

import android.widget.TextView;

public final class ViewAppsettingFeaturetoggleHeaderBinding {
  public final TextView rootView;

  public final TextView descriptionText;

  /**
   * The root view is itself a TextView, kept apart from descriptionText.
   */
  public ViewAppsettingFeaturetoggleHeaderBinding(TextView rootView, TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }
}
