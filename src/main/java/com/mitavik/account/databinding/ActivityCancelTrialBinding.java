/*
 * Binds the cancel-trial layout, whose root is a LinearLayout. bind resolves five ids in order,
 * wraps the appbar view in the included toolbar's binding, and returns the views in final fields.
 * progressButton is the same object as cancelTrialActionButton, so either name reaches one button.
 * A missing id ends the lookups and throws with that id's resource name.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityCancelTrialBinding {
  /**
   * The root here is a LinearLayout, so bind casts the root to that type and getRoot returns it.
   */
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar found at the appbar id, not a View.
   */
  public final LayoutToolbarBinding appbar;

  public final TextView titleText;

  public final LinearLayout keptFeaturesLayout;

  public final LinearLayout lostFeaturesLayout;

  public final ProgressButton cancelTrialActionButton;

  /**
   * Filled from the cancelTrialActionButton argument, so it has no lookup of its own and is that
   * same button.
   */
  public final ProgressButton progressButton;

  /**
   * Six arguments for seven fields; the last argument fills both button fields.
   */
  private ActivityCancelTrialBinding(LinearLayout rootView, LayoutToolbarBinding appbar, TextView titleText, LinearLayout keptFeaturesLayout, LinearLayout lostFeaturesLayout, ProgressButton cancelTrialActionButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.titleText = titleText;
    this.keptFeaturesLayout = keptFeaturesLayout;
    this.lostFeaturesLayout = lostFeaturesLayout;
    this.cancelTrialActionButton = cancelTrialActionButton;
    this.progressButton = cancelTrialActionButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCancelTrialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCancelTrialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root itself. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCancelTrialBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.kept_features_layout;
      LinearLayout keptFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (keptFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.lost_features_layout;
      LinearLayout lostFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (lostFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.cancel_trial_action_button;
      ProgressButton cancelTrialActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTrialActionButton == null) {
        break missingId;
      }
      // The LinearLayout cast happens only after all five lookups have succeeded; a root of
      // another type throws ClassCastException here.
      return new ActivityCancelTrialBinding((LinearLayout) rootView, binding_appbar, titleText, keptFeaturesLayout, lostFeaturesLayout, cancelTrialActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
