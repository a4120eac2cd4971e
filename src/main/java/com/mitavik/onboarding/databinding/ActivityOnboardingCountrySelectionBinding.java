/*
 * Gives typed access to the country selection layout. inflate loads the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind wraps the toolbar and header
 * includes in nested bindings, then looks up the country list, fee text and selection button in
 * that order. bind either returns a binding with all fields set or throws an exception naming the
 * first missing id. Unlike the other bindings, no field here aliases another.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;
import com.mitavik.onboarding.databinding.OnboardingHeaderBinding;

public final class ActivityOnboardingCountrySelectionBinding {
  private final LinearLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final RecyclerView countrySelectionCountryRecycleView;

  public final TextView countrySelectionFee;

  public final ProgressButton countrySelectionButton;

  private ActivityOnboardingCountrySelectionBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, RecyclerView countrySelectionCountryRecycleView, TextView countrySelectionFee, ProgressButton countrySelectionButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.countrySelectionCountryRecycleView = countrySelectionCountryRecycleView;
    this.countrySelectionFee = countrySelectionFee;
    this.countrySelectionButton = countrySelectionButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingCountrySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent because addView is called on it.
   */
  public static ActivityOnboardingCountrySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, while the parent still sets its
    // layout params.
    View root = inflater.inflate(R.layout.activity_onboarding_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingCountrySelectionBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so a break jumps to the throw with id on the first
    // missing view; a missing country_selection_fee is reported even if the button is also absent.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding the include right after lookup means any failure inside it happens before the
      // remaining ids are checked.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.country_selection_country_recycle_view;
      RecyclerView countrySelectionCountryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionCountryRecycleView == null) {
        break missingId;
      }

      id = R.id.country_selection_fee;
      TextView countrySelectionFee = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionFee == null) {
        break missingId;
      }

      id = R.id.country_selection_button;
      ProgressButton countrySelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionButton == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityOnboardingCountrySelectionBinding((LinearLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, countrySelectionCountryRecycleView, countrySelectionFee, countrySelectionButton);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
