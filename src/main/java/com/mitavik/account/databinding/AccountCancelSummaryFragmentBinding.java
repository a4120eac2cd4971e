/*
 * Binds the cancel-summary layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the five required views by id in a fixed order and keeps them in
 * final fields. Lookup stops at the first view not found and throws, so a binding object exists
 * only when every view was found.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class AccountCancelSummaryFragmentBinding {
  private final FrameLayout rootView;

  public final TextView bulletPoints;

  public final CheckBox confirmationCheckbox;

  public final Button renvoVioButton;

  public final Button continueButton;

  public final ProgressBar loading;

  private AccountCancelSummaryFragmentBinding(FrameLayout rootView, TextView bulletPoints, CheckBox confirmationCheckbox, Button renvoVioButton, Button continueButton, ProgressBar loading) {
    this.rootView = rootView;
    this.bulletPoints = bulletPoints;
    this.confirmationCheckbox = confirmationCheckbox;
    this.renvoVioButton = renvoVioButton;
    this.continueButton = continueButton;
    this.loading = loading;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AccountCancelSummaryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountCancelSummaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The manual addView below then attaches that root when asked.
    View root = inflater.inflate(R.layout.account_cancel_summary_fragment, parent, false);
    // A null parent with attachToParent true fails here. The one-argument inflate passes null
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountCancelSummaryFragmentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first view not found. For
    // example, if bullet_points and confirmation_checkbox exist but renvo_vio_button does not, the
    // message names renvo_vio_button and the last two ids are never checked.
    missingId: {
      id = R.id.bullet_points;
      TextView bulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoints == null) {
        break missingId;
      }

      id = R.id.confirmation_checkbox;
      CheckBox confirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckbox == null) {
        break missingId;
      }

      id = R.id.renvo_vio_button;
      Button renvoVioButton = ViewBindings.findChildViewById(rootView, id);
      if (renvoVioButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only once all five lookups have succeeded. A root of
      // another type throws ClassCastException here instead of the missing-view exception.
      return new AccountCancelSummaryFragmentBinding((FrameLayout) rootView, bulletPoints, confirmationCheckbox, renvoVioButton, continueButton, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
