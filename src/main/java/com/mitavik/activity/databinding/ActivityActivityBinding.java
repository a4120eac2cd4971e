/*
 * Holds typed references to the views of the activity_activity layout, so screen code reaches them
 * without lookups. inflate creates the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and wraps the
 * included toolbar, empty-state, loading-overlay and bottom-navigation layouts in their own
 * binding classes. It either builds the binding or throws at the first ID it cannot find. Every
 * field is final and set once in the constructor.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;
import com.mitavik.core.databinding.LayoutBottomNavigationBarBinding;
import com.mitavik.core.databinding.LayoutEmptyScreenMessageBinding;
import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;

public final class ActivityActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the included toolbar layout's binding rather than its bare root view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final NestedScrollView activityInfoContainer;

  @NonNull
  public final RecyclerView bookingsList;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references all at once
   * rather than containing them.
   */
  @NonNull
  public final Group groupBookings;

  @NonNull
  public final TextView parkingSessionHeader;

  @NonNull
  public final RecyclerView activityTransactionsList;

  @NonNull
  public final ProgressBar activityTransactionsLoader;

  @NonNull
  public final LayoutEmptyScreenMessageBinding emptyStateLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LayoutProgressOverlayBinding loadingOverlay;

  @NonNull
  public final LayoutBottomNavigationBarBinding bottomNavigationBarView;

  /**
   * Takes views that are already resolved; bind is the path that checks every one of them exists
   * first.
   */
  public ActivityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull ViewFlipper viewFlipper,
      @NonNull FrameLayout snackbarContainer,
      @NonNull NestedScrollView activityInfoContainer,
      @NonNull RecyclerView bookingsList,
      @NonNull Group groupBookings,
      @NonNull TextView parkingSessionHeader,
      @NonNull RecyclerView activityTransactionsList,
      @NonNull ProgressBar activityTransactionsLoader,
      @NonNull LayoutEmptyScreenMessageBinding emptyStateLayout,
      @NonNull ErrorView errorView,
      @NonNull LayoutProgressOverlayBinding loadingOverlay,
      @NonNull LayoutBottomNavigationBarBinding bottomNavigationBarView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
    this.snackbarContainer = snackbarContainer;
    this.activityInfoContainer = activityInfoContainer;
    this.bookingsList = bookingsList;
    this.groupBookings = groupBookings;
    this.parkingSessionHeader = parkingSessionHeader;
    this.activityTransactionsList = activityTransactionsList;
    this.activityTransactionsLoader = activityTransactionsLoader;
    this.emptyStateLayout = emptyStateLayout;
    this.errorView = errorView;
    this.loadingOverlay = loadingOverlay;
    this.bottomNavigationBarView = bottomNavigationBarView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout passed to the constructor, typed as the concrete class.
    return rootView;
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_activity, parent, false);
    // parent is nullable, so calling this with attachToParent true and a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error below; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.toolbar_layout;
      // findChildViewById searches the views below rootView, not rootView itself.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding class before the next lookup.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.activity_info_container;
      NestedScrollView activityInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityInfoContainer == null) {
        break missingId;
      }

      id = R.id.bookings_list;
      RecyclerView bookingsList = ViewBindings.findChildViewById(rootView, id);
      if (bookingsList == null) {
        break missingId;
      }

      id = R.id.group_bookings;
      // The Group must exist under its ID like any other view, or bind fails here.
      Group groupBookings = ViewBindings.findChildViewById(rootView, id);
      if (groupBookings == null) {
        break missingId;
      }

      id = R.id.parking_session_header;
      TextView parkingSessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (parkingSessionHeader == null) {
        break missingId;
      }

      id = R.id.activity_transactions_list;
      RecyclerView activityTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionsList == null) {
        break missingId;
      }

      id = R.id.activity_transactions_loader;
      ProgressBar activityTransactionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionsLoader == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      LayoutEmptyScreenMessageBinding binding_emptyStateLayout = LayoutEmptyScreenMessageBinding.bind(emptyStateLayout);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }
      LayoutProgressOverlayBinding binding_loadingOverlay = LayoutProgressOverlayBinding.bind(loadingOverlay);

      id = R.id.bottom_navigation_bar_view;
      View bottomNavigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarView == null) {
        break missingId;
      }
      LayoutBottomNavigationBarBinding binding_bottomNavigationBarView = LayoutBottomNavigationBarBinding.bind(bottomNavigationBarView);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityActivityBinding((ConstraintLayout) rootView, binding_toolbarLayout, viewFlipper, snackbarContainer, activityInfoContainer, bookingsList, groupBookings, parkingSessionHeader, activityTransactionsList, activityTransactionsLoader, binding_emptyStateLayout, errorView, binding_loadingOverlay, binding_bottomNavigationBarView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // the missing ID, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a mismatch between layout and binding shows up when
    // bind runs, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
