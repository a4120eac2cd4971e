/*
 * Binds the disabled B2C registration screen: a toolbar, a block with a title, a subtitle and a
 * button, a business block with a title, a subtitle and a button, a divider, a footer and a
 * progress bar. inflate builds R.layout.activity_disabled_b2c_registration and passes its root to
 * bind. bind checks each required ID in order and binds the included toolbar through
 * LayoutToolbarBinding. It throws a NullPointerException naming the first ID that is missing, so
 * an instance exists only when all lookups succeed.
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

public final class ActivityDisabledB2cRegistrationBinding {
  /**
   * Reached through getRoot; bind casts it to FrameLayout.
   */
  private final FrameLayout rootView;

  public final LayoutToolbarBinding toolbarLayout;

  public final TextView frontDeskTitle;

  public final TextView epSubtitle;

  public final Button openEpButton;

  public final TextView businessTitle;

  public final TextView businessSubtitle;

  public final Button businessButton;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup.
   */
  public final View loginDivider;

  public final TextView footerLogin;

  public final ProgressBar loading;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityDisabledB2cRegistrationBinding(FrameLayout rootView, LayoutToolbarBinding toolbarLayout, TextView frontDeskTitle, TextView epSubtitle, Button openEpButton, TextView businessTitle, TextView businessSubtitle, Button businessButton, View loginDivider, TextView footerLogin, ProgressBar loading) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.frontDeskTitle = frontDeskTitle;
    this.epSubtitle = epSubtitle;
    this.openEpButton = openEpButton;
    this.businessTitle = businessTitle;
    this.businessSubtitle = businessSubtitle;
    this.businessButton = businessButton;
    this.loginDivider = loginDivider;
    this.footerLogin = footerLogin;
    this.loading = loading;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDisabledB2cRegistrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDisabledB2cRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_disabled_b2c_registration, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent is only allowed when it is false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDisabledB2cRegistrationBinding bind(View rootView) {
    // Tracks the ID under test so the throw can name it.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binds the toolbar subtree before the later IDs are checked, so a toolbar failure is
      // reported first.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.front_desk_title;
      TextView frontDeskTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontDeskTitle == null) {
        break missingId;
      }

      id = R.id.ep_subtitle;
      TextView epSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (epSubtitle == null) {
        break missingId;
      }

      id = R.id.open_ep_button;
      Button openEpButton = ViewBindings.findChildViewById(rootView, id);
      if (openEpButton == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.business_subtitle;
      TextView businessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (businessSubtitle == null) {
        break missingId;
      }

      id = R.id.business_button;
      Button businessButton = ViewBindings.findChildViewById(rootView, id);
      if (businessButton == null) {
        break missingId;
      }

      // Looked up as View without a narrower type, unlike the text and button lookups around it.
      id = R.id.login_divider;
      View loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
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
      // The FrameLayout cast throws ClassCastException if the layout root is another type.
      return new ActivityDisabledB2cRegistrationBinding((FrameLayout) rootView, binding_toolbarLayout, frontDeskTitle, epSubtitle, openEpButton, businessTitle, businessSubtitle, businessButton, loginDivider, footerLogin, loading);
    }
    // For example, if the business button is absent, every earlier lookup succeeded and id names
    // business_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
