/*
 * Binds the activity_choose_membership layout, a ConstraintLayout screen with a toolbar, an
 * onboarding header, tabs, a ViewFlipper, a plan RecyclerView, a progress view and an ErrorView.
 * The one-argument inflate checks its children itself, including two guidelines it does not keep.
 * The three-argument inflate delegates to bind instead. The toolbar, header and progress view are
 * included layouts, so each found root is passed to its own binding's bind and stored as that
 * nested binding rather than as a plain View.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mitavik.core.databinding.LayoutProgressWithTextBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.onboarding.R;
import android.view.ViewGroup;

public final class ActivityChooseMembershipBinding {
  public final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final OnboardingHeaderBinding onboardingHeader;

  public final RecyclerView planSelectionRecyclerView;

  /**
   * Like onboardingHeader and toolbarLayout, this holds the binding of an included layout rather
   * than its root view.
   */
  public final LayoutProgressWithTextBinding progressView;

  public final TabLayout tabs;

  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewStateOptions;

  public ActivityChooseMembershipBinding(ConstraintLayout rootView,
      ErrorView errorView, OnboardingHeaderBinding onboardingHeader,
      RecyclerView planSelectionRecyclerView,
      LayoutProgressWithTextBinding progressView, TabLayout tabs,
      LayoutToolbarBinding toolbarLayout, ViewFlipper viewStateOptions) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.onboardingHeader = onboardingHeader;
    this.planSelectionRecyclerView = planSelectionRecyclerView;
    this.progressView = progressView;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.viewStateOptions = viewStateOptions;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against a
   * container and the view is never attached. The caller must add getRoot to a hierarchy itself.
   */
  public static ActivityChooseMembershipBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_choose_membership, null, false);
    // Required children are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The guidelines are required for the binding to be built but are not stored. A layout
      // without end_guideline fails here even though bind would accept it.
      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so a failure inside
      // OnboardingHeaderBinding.bind surfaces before the remaining lookups run.
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.plan_selection_recycler_view;
      RecyclerView planSelectionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (planSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      LayoutProgressWithTextBinding binding_progressView = LayoutProgressWithTextBinding.bind(progressView);

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      return new ActivityChooseMembershipBinding((ConstraintLayout) rootView, errorView,
          binding_onboardingHeader, planSelectionRecyclerView, binding_progressView, tabs,
          binding_toolbarLayout, viewStateOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent lets inflation apply the parent's layout params, while attachToParent false
   * keeps the inflater from attaching. The root is attached here only when requested, and a
   * non-null parent is needed then.
   */
  public static ActivityChooseMembershipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the same seven stored children as the one-argument inflate, but in a different order
   * and without the guidelines. With several views missing, the exception can therefore name a
   * different id. Here toolbar_layout is checked first.
   */
  public static ActivityChooseMembershipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.onboarding_header;
      View onboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeader == null) {
        break missingId;
      }
      OnboardingHeaderBinding binding_onboardingHeader = OnboardingHeaderBinding.bind(onboardingHeader);

      id = R.id.tabs;
      // The generic lookup casts to the assigned type, so a tabs id on a non-TabLayout view throws
      // ClassCastException instead of the missing-id error.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.plan_selection_recycler_view;
      RecyclerView planSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      LayoutProgressWithTextBinding binding_progressView = LayoutProgressWithTextBinding.bind(progressView);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new ActivityChooseMembershipBinding((ConstraintLayout) rootView,
          errorView,
          binding_onboardingHeader,
          planSelectionRecyclerView,
          binding_progressView,
          tabs,
          binding_toolbarLayout,
          viewStateOptions);
    }
    // Reached only by a break, so id is the first lookup that failed. For example, it is tabs when
    // both tabs and view_state_options are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
