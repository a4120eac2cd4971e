package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;
import com.mitavik.core.databinding.LayoutBottomNavigationBarBinding;
import com.mitavik.core.databinding.LayoutEmptyScreenMessageBinding;
import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;

public final class ActivityActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView bookingsLabelTextView;

  @NonNull
  public final RecyclerView bookingsRecyclerView;

  @NonNull
  public final TextView parkingActionsLabelTextView;

  @NonNull
  public final RecyclerView parkingActionsRecyclerView;

  @NonNull
  public final TextView transactionsLabelTextView;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final LayoutEmptyScreenMessageBinding emptyState;

  @NonNull
  public final LayoutProgressOverlayBinding progressBar;

  @NonNull
  public final LayoutBottomNavigationBarBinding bottomNavigationBarView;

  public ActivityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView bookingsLabelTextView, @NonNull RecyclerView bookingsRecyclerView,
      @NonNull TextView parkingActionsLabelTextView,
      @NonNull RecyclerView parkingActionsRecyclerView, @NonNull TextView transactionsLabelTextView,
      @NonNull RecyclerView transactionsRecyclerView,
      @NonNull LayoutEmptyScreenMessageBinding emptyState,
      @NonNull LayoutProgressOverlayBinding progressBar,
      @NonNull LayoutBottomNavigationBarBinding bottomNavigationBarView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.contentScrollView = contentScrollView;
    this.bookingsLabelTextView = bookingsLabelTextView;
    this.bookingsRecyclerView = bookingsRecyclerView;
    this.parkingActionsLabelTextView = parkingActionsLabelTextView;
    this.parkingActionsRecyclerView = parkingActionsRecyclerView;
    this.transactionsLabelTextView = transactionsLabelTextView;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.bottomNavigationBarView = bottomNavigationBarView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.bookings_label_text_view;
      TextView bookingsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookings_recycler_view;
      RecyclerView bookingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.parking_actions_label_text_view;
      TextView parkingActionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingActionsLabelTextView == null) {
        break missingId;
      }

      id = R.id.parking_actions_recycler_view;
      RecyclerView parkingActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactions_label_text_view;
      TextView transactionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactions_recycler_view;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      LayoutEmptyScreenMessageBinding binding_emptyState = LayoutEmptyScreenMessageBinding.bind(emptyState);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutProgressOverlayBinding binding_progressBar = LayoutProgressOverlayBinding.bind(progressBar);

      id = R.id.bottom_navigation_bar_view;
      View bottomNavigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarView == null) {
        break missingId;
      }
      LayoutBottomNavigationBarBinding binding_bottomNavigationBarView = LayoutBottomNavigationBarBinding.bind(bottomNavigationBarView);

      return new ActivityActivityBinding((ConstraintLayout) rootView, binding_toolbarLayout,
          contentScrollView, bookingsLabelTextView, bookingsRecyclerView,
          parkingActionsLabelTextView, parkingActionsRecyclerView, transactionsLabelTextView,
          transactionsRecyclerView, binding_emptyState, binding_progressBar,
          binding_bottomNavigationBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
