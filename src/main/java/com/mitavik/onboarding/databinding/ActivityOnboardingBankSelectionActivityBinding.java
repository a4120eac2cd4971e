/*
 * Gives typed access to the bank selection layout, whose root is a FrameLayout. inflate loads the
 * layout unattached, optionally adds it to a parent, and calls bind. bind resolves the toolbar,
 * header and progress overlay includes into nested bindings and looks up the flipper, list, error
 * view and continue button directly. bind either returns a binding with every field set or throws
 * an exception naming the first missing id.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.onboarding.R;

public final class ActivityOnboardingBankSelectionActivityBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding onboardingHeader;

  public final ViewFlipper viewStateOptions;

  public final RecyclerView bankSelectionRecycleView;

  public final ErrorView errorView;

  /**
   * Same ViewFlipper as viewStateOptions, assigned from the same constructor argument.
   */
  public final ViewFlipper viewFlipper;

  public final ProgressButton continueButton;

  /**
   * Nested binding for the overlay include; it is the last view bind resolves.
   */
  public final OnboardingProgressOverlayBinding progressOverlayLayout;

  /**
   * No separate argument exists for viewFlipper; it is filled from viewStateOptions, so both names
   * always point to one view.
   */
  private ActivityOnboardingBankSelectionActivityBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding onboardingHeader, ViewFlipper viewStateOptions, RecyclerView bankSelectionRecycleView, ErrorView errorView, ProgressButton continueButton, OnboardingProgressOverlayBinding progressOverlayLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.onboardingHeader = onboardingHeader;
    this.viewStateOptions = viewStateOptions;
    this.bankSelectionRecycleView = bankSelectionRecycleView;
    this.errorView = errorView;
    this.viewFlipper = viewStateOptions;
    this.continueButton = continueButton;
    this.progressOverlayLayout = progressOverlayLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBankSelectionActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static ActivityOnboardingBankSelectionActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the FrameLayout root itself for bind, while the parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_onboarding_bank_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBankSelectionActivityBinding bind(View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id on the first view not found and
    // the throw reports that one.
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

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.bank_selection_recycle_view;
      RecyclerView bankSelectionRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectionRecycleView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ProgressButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.progress_overlay_layout;
      View progressOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayLayout == null) {
        break missingId;
      }
      // The overlay is bound only after the other views are found, so a missing overlay include is
      // reported only when they are all present.
      OnboardingProgressOverlayBinding binding_progressOverlayLayout = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
      // The cast requires the layout root to be a FrameLayout; another root type throws a
      // ClassCastException.
      return new ActivityOnboardingBankSelectionActivityBinding((FrameLayout) rootView, binding_toolbarLayout, binding_onboardingHeader, viewStateOptions, bankSelectionRecycleView, errorView, continueButton, binding_progressOverlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
