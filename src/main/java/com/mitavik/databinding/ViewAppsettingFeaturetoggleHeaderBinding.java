/*
 * Wraps the view_appsetting_featuretoggle_header layout, whose root is itself a TextView, so no
 * child lookup is needed and bind only checks for null and casts.
 */
package com.mitavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.R;

public final class ViewAppsettingFeaturetoggleHeaderBinding {
  public final TextView rootView;

  public final TextView descriptionText;

  public ViewAppsettingFeaturetoggleHeaderBinding(TextView rootView, TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsettingFeaturetoggleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppsettingFeaturetoggleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_appsetting_featuretoggle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppsettingFeaturetoggleHeaderBinding bind(@NonNull View rootView) {
    // Guards the @NonNull parameter at runtime, giving a NullPointerException named rootView
    // instead of building a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // descriptionText is the root view itself, so rootView and descriptionText always refer to the
    // same TextView. A root that is not a TextView throws ClassCastException.
    TextView descriptionText = (TextView) rootView;
    return new ViewAppsettingFeaturetoggleHeaderBinding((TextView) rootView, descriptionText);
  }
}
