/*
 * Binds the bank-selection layout. bind resolves seven ids in order, wraps the included toolbar
 * and progress overlay in their own binding classes, and returns the views in final fields. Two
 * pairs of fields are aliases: viewAnimator is the same flipper as viewStateOptions, and
 * confirmButton is the same button as actionButton, so code using either name acts on one view. A
 * missing id stops the lookups and throws.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.ProgressButton;

public final class ActivityBankSelectionBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final ViewFlipper viewStateOptions;

  public final TextView noBanksView;

  public final RecyclerView bankSelectionRecycleView;

  public final ErrorView errorView;

  /**
   * Set from the viewStateOptions argument in the constructor, so it is that same ViewFlipper and
   * has no id lookup of its own. Switching its displayed child switches viewStateOptions too.
   */
  public final ViewFlipper viewAnimator;

  public final ProgressButton actionButton;

  /**
   * Set from the actionButton argument, so it is that same ProgressButton; enabling or clicking
   * through either field affects one button.
   */
  public final ProgressButton confirmButton;

  public final ProgressOverlayBinding progressView;

  /**
   * Takes eight arguments for ten fields; the two alias fields are filled from the flipper and the
   * action button.
   */
  private ActivityBankSelectionBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, ViewFlipper viewStateOptions, TextView noBanksView, RecyclerView bankSelectionRecycleView, ErrorView errorView, ProgressButton actionButton, ProgressOverlayBinding progressView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewStateOptions = viewStateOptions;
    this.noBanksView = noBanksView;
    this.bankSelectionRecycleView = bankSelectionRecycleView;
    this.errorView = errorView;
    this.viewAnimator = viewStateOptions;
    this.actionButton = actionButton;
    this.confirmButton = actionButton;
    this.progressView = progressView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityBankSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root it casts to FrameLayout. The parent,
    // which must be non-null when attachToParent is true, receives the root afterwards.
    View root = inflater.inflate(R.layout.activity_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBankSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_state_options;
      ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOptions == null) {
        break missingId;
      }

      id = R.id.no_banks_view;
      TextView noBanksView = ViewBindings.findChildViewById(rootView, id);
      if (noBanksView == null) {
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

      id = R.id.action_button;
      ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // progressView holds this overlay binding, not the raw view found at progress_view.
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);
      // The FrameLayout cast runs only after all seven lookups have succeeded, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new ActivityBankSelectionBinding((FrameLayout) rootView, binding_toolbarLayout, viewStateOptions, noBanksView, bankSelectionRecycleView, errorView, actionButton, binding_progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
