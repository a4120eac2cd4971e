/*
 * Wraps the registration-services layout, whose root is a FrameLayout, and exposes its parts as
 * final fields. The toolbar, the header and the progress overlay are each wrapped in a nested
 * binding, and the flipper, recycler, error view and continue button are kept as plain views.
 * inflate builds the tree detached and passes it to bind. bind checks the required ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Each nested binding
 * is created only after its container view has been found, so its own bind call always receives a
 * non-null view.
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

public final class ActivityRegistrationServicesBinding {
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final OnboardingHeaderBinding header;

  /**
   * Shows one of its child views at a time, so the caller switches content by changing the
   * displayed child.
   */
  public final ViewFlipper contentFlipper;

  public final RecyclerView registrationServicesRecycler;

  public final ErrorView errorView;

  public final ProgressButton continueButton;

  public final OnboardingProgressOverlayBinding progressOverlayLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all seven parts have been
   * found.
   */
  private ActivityRegistrationServicesBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, OnboardingHeaderBinding header, ViewFlipper contentFlipper, RecyclerView registrationServicesRecycler, ErrorView errorView, ProgressButton continueButton, OnboardingProgressOverlayBinding progressOverlayLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.header = header;
    this.contentFlipper = contentFlipper;
    this.registrationServicesRecycler = registrationServicesRecycler;
    this.errorView = errorView;
    this.continueButton = continueButton;
    this.progressOverlayLayout = progressOverlayLayout;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityRegistrationServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and the view is added afterwards when
   * asked. Passing true with a null parent makes addView throw.
   */
  public static ActivityRegistrationServicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, searches, and breaks out on null. Because of this order, the id reported in
   * the exception is always the first required view the tree lacks.
   */
  public static ActivityRegistrationServicesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header container is wrapped in its own binding, so callers reach its children through
      // header and not by searching this tree.
      OnboardingHeaderBinding binding_header = OnboardingHeaderBinding.bind(header);

      id = R.id.content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.registration_services_recycler;
      RecyclerView registrationServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (registrationServicesRecycler == null) {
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
      // Last required view. Like the toolbar and header, the overlay is wrapped before all parts
      // go to the constructor.
      OnboardingProgressOverlayBinding binding_progressOverlayLayout = OnboardingProgressOverlayBinding.bind(progressOverlayLayout);
      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new ActivityRegistrationServicesBinding((FrameLayout) rootView, binding_toolbarLayout, binding_header, contentFlipper, registrationServicesRecycler, errorView, continueButton, binding_progressOverlayLayout);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
