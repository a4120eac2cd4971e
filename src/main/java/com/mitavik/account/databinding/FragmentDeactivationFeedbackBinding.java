/*
 * Provides typed access to the fragment_deactivation_feedback layout. Its FrameLayout root holds a
 * reason list, skip and send buttons, and five included layouts wrapped by their own binding
 * classes. bind looks up the ids in a fixed order and hands each include to that class's bind, so
 * several fields here expose nested bindings rather than raw views. The first absent id ends the
 * lookup and is reported in a NullPointerException.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class FragmentDeactivationFeedbackBinding {
  private final FrameLayout rootView;

  /**
   * Binding of the included content layout; its inner views are reached through this object, not
   * directly from this class.
   */
  public final LayoutDeactivateFeedbackContentBinding contentLayout;

  public final RecyclerView reasonsList;

  public final Button skipBtn;

  public final Button sendBtn;

  public final LayoutDeactivateMembershipFailBinding failView;

  public final LayoutDeactivateMembershipSuccessBinding successLayout;

  /**
   * Wraps the include under progress_layout; a separate overlay under progress_view is held in
   * progressView, so the two are different views.
   */
  public final LayoutDeactivateFeedbackProgressBinding progressLayout;

  public final ProgressOverlayBinding progressView;

  private FragmentDeactivationFeedbackBinding(FrameLayout rootView, LayoutDeactivateFeedbackContentBinding contentLayout, RecyclerView reasonsList, Button skipBtn, Button sendBtn, LayoutDeactivateMembershipFailBinding failView, LayoutDeactivateMembershipSuccessBinding successLayout, LayoutDeactivateFeedbackProgressBinding progressLayout, ProgressOverlayBinding progressView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.reasonsList = reasonsList;
    this.skipBtn = skipBtn;
    this.sendBtn = sendBtn;
    this.failView = failView;
    this.successLayout = successLayout;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDeactivationFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeactivationFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_deactivation_feedback, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: content_layout, reasons_list, skip_btn, send_btn, fail_view,
   * success_layout, progress_layout, progress_view. A nested bind that throws for its own missing
   * view stops the sequence at that point.
   */
  public static FragmentDeactivationFeedbackBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the id just tried.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutDeactivateFeedbackContentBinding binding_contentLayout = LayoutDeactivateFeedbackContentBinding.bind(contentLayout);

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.fail_view;
      View failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }
      LayoutDeactivateMembershipFailBinding binding_failView = LayoutDeactivateMembershipFailBinding.bind(failView);

      id = R.id.success_layout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      LayoutDeactivateMembershipSuccessBinding binding_successLayout = LayoutDeactivateMembershipSuccessBinding.bind(successLayout);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutDeactivateFeedbackProgressBinding binding_progressLayout = LayoutDeactivateFeedbackProgressBinding.bind(progressLayout);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressView = ProgressOverlayBinding.bind(progressView);
      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentDeactivationFeedbackBinding((FrameLayout) rootView, binding_contentLayout, reasonsList, skipBtn, sendBtn, binding_failView, binding_successLayout, binding_progressLayout, binding_progressView);
    }
    // For example, a missing send_btn yields a message ending in id/send_btn, since id was set
    // just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
