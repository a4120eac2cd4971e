/*
 * Binds the view_country_selection_indicator layout, a LinearLayout with a flag image and a title
 * text view. The two inflate overloads create the view and delegate to bind. bind looks both
 * children up and builds the binding only when both exist; otherwise it throws with the resource
 * name of the first missing one.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ViewCountrySelectionIndicatorBinding {
  private final LinearLayout rootView;

  public final ImageView viewCountrySelectionFlag;

  public final TextView viewCountrySelectionTitle;

  private ViewCountrySelectionIndicatorBinding(LinearLayout rootView, ImageView viewCountrySelectionFlag, TextView viewCountrySelectionTitle) {
    this.rootView = rootView;
    this.viewCountrySelectionFlag = viewCountrySelectionFlag;
    this.viewCountrySelectionTitle = viewCountrySelectionTitle;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCountrySelectionIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCountrySelectionIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_country_selection_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCountrySelectionIndicatorBinding bind(View rootView) {
    int id;
    missingId: {
      // Children are searched below the root, so the root's own id never satisfies these lookups.
      id = R.id.view_country_selection_flag;
      ImageView viewCountrySelectionFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewCountrySelectionFlag == null) {
        break missingId;
      }

      id = R.id.view_country_selection_title;
      TextView viewCountrySelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCountrySelectionTitle == null) {
        break missingId;
      }
      return new ViewCountrySelectionIndicatorBinding((LinearLayout) rootView, viewCountrySelectionFlag, viewCountrySelectionTitle);
    }
    // A missing title is reported only after the flag was found, since the flag is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
