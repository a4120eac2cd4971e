/*
 * Gives typed access to the activity_zalle_za_successful layout: an order title, a subtitle, a
 * close button and a nested toolbar binding under a ConstraintLayout root. bind resolves the
 * toolbar, title, subtitle and button in that order and throws naming the first absent ID.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mitavik.account.R;

/**
 * orderTitle is an AppCompatTextView and subtitle a plain TextView.
 */
public final class ActivityZalleZaSuccessfulBinding {
  public final ConstraintLayout rootLayout;
  /**
   * closeButton is a MaterialButton, and no listener is attached to it here.
   */
  public final MaterialButton closeButton;
  public final TextView subtitle;

  public final AppCompatTextView orderTitle;

  public final LayoutToolbarBinding toolbarLayout;

  /**
   * orderTitle comes before subtitle, the reverse of field order. Passing two
   * AppCompatTextViews in swapped order would still compile.
   */
  public ActivityZalleZaSuccessfulBinding(ConstraintLayout rootLayout,
      AppCompatTextView orderTitle, TextView subtitle,
      LayoutToolbarBinding toolbarLayout,
      MaterialButton closeButton) {
    this.rootLayout = rootLayout;
    this.orderTitle = orderTitle;
    this.subtitle = subtitle;
    this.toolbarLayout = toolbarLayout;
    this.closeButton = closeButton;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ActivityZalleZaSuccessfulBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityZalleZaSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zalle_za_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityZalleZaSuccessfulBinding bind(View rootView) {
    int id;
    missingId: {
      // LayoutToolbarBinding.bind wraps the toolbar view before the text views are looked up.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The view found under order_title must be an AppCompatTextView at run time. A view of
      // another class throws ClassCastException at this assignment instead of reaching the
      // missing-ID message.
      id = R.id.order_title;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // close_button is checked last, so it is reported only when the others exist.
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // The toolbar binding goes third, between the subtitle and the button.
      return new ActivityZalleZaSuccessfulBinding((ConstraintLayout) rootView,
          orderTitle,
          subtitle,
          binding_toolbarLayout,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
