/*
 * Binds the views of R.layout.activity_disabled_registration: an included toolbar, a title, a
 * button, a footer text and a progress bar. inflate builds that layout and passes its root to
 * bind. bind finds each ID in order, binds the toolbar subtree through LayoutToolbarBinding, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.onboarding.R;

public final class ActivityDalnoDexBinding {
  /**
   * Private and cast to FrameLayout in bind, so the layout root must be a FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * A nested binding, so the toolbar's own children are reached through this field.
   */
  public final LayoutToolbarBinding toolbarLayout;

  public final TextView title;

  public final Button openEpButton;

  public final TextView footerLogin;

  public final ProgressBar loading;

  private ActivityDalnoDexBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, TextView title, Button openEpButton, TextView footerLogin, ProgressBar loading) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.title = title;
    this.openEpButton = openEpButton;
    this.footerLogin = footerLogin;
    this.loading = loading;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDalnoDexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDalnoDexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_disabled_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDalnoDexBinding bind(View rootView) {
    int id;
    // Any break skips the return and falls through to the throw that reports id.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound before the other lookups, so a failure inside the toolbar binding surfaces before a
      // missing title is reported.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.open_ep_button;
      Button openEpButton = ViewBindings.findChildViewById(rootView, id);
      if (openEpButton == null) {
        break missingId;
      }

      id = R.id.footer_login;
      TextView footerLogin = ViewBindings.findChildViewById(rootView, id);
      if (footerLogin == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The constructor is private, so this is the only place instances are created.
      return new ActivityDalnoDexBinding((FrameLayout) rootView, binding_toolbarLayout, title, openEpButton, footerLogin, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
