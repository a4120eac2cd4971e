/*
 * Inflates or wraps the item_choose_membership_trial_signup layout and hands out its root
 * LinearLayout with five required children: three text views, a nested LinearLayout and a button.
 * Both inflate overloads end in bind, and bind is the only place an instance is built. A caller
 * therefore gets either a binding whose view fields are all non-null or an exception. bind looks
 * the children up by id in a fixed order and stops at the first one that is absent.
 */
package com.mitavik.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.onboarding.R;

public final class ItemChooseMembershipTrialSignupBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView trialItemTitle;

  public final AppCompatTextView trialItemDate;

  public final LinearLayout trialItemDescription;

  public final AppCompatTextView trialItemFooter;

  public final AppCompatButton buttonTrialSelect;

  /**
   * Private so that every instance comes from bind, after each lookup has succeeded.
   */
  private ItemChooseMembershipTrialSignupBinding(LinearLayout rootView, AppCompatTextView trialItemTitle, AppCompatTextView trialItemDate, LinearLayout trialItemDescription, AppCompatTextView trialItemFooter, AppCompatButton buttonTrialSelect) {
    this.rootView = rootView;
    this.trialItemTitle = trialItemTitle;
    this.trialItemDate = trialItemDate;
    this.trialItemDescription = trialItemDescription;
    this.trialItemFooter = trialItemFooter;
    this.buttonTrialSelect = buttonTrialSelect;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against, so
   * the result is left unattached for the caller to place.
   */
  public static ItemChooseMembershipTrialSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseMembershipTrialSignupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the parent still supplies
    // layout parameters and the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_membership_trial_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseMembershipTrialSignupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.trial_item_title;
      AppCompatTextView trialItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (trialItemTitle == null) {
        break missingId;
      }

      id = R.id.trial_item_date;
      AppCompatTextView trialItemDate = ViewBindings.findChildViewById(rootView, id);
      if (trialItemDate == null) {
        break missingId;
      }

      id = R.id.trial_item_description;
      LinearLayout trialItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (trialItemDescription == null) {
        break missingId;
      }

      id = R.id.trial_item_footer;
      AppCompatTextView trialItemFooter = ViewBindings.findChildViewById(rootView, id);
      if (trialItemFooter == null) {
        break missingId;
      }

      id = R.id.button_trial_select;
      AppCompatButton buttonTrialSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrialSelect == null) {
        break missingId;
      }
      return new ItemChooseMembershipTrialSignupBinding((LinearLayout) rootView, trialItemTitle, trialItemDate, trialItemDescription, trialItemFooter, buttonTrialSelect);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names the
    // first missing view. getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
