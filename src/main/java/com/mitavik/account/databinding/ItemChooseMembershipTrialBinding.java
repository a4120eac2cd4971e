/*
 * Inflates item_choose_membership_trial, or binds to a view already inflated from it, and exposes
 * seven descendant views, two of them buttons, as final fields. inflate delegates to bind, which
 * checks the ids one after another and throws on the first missing view, so a returned binding
 * never holds a null field.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemChooseMembershipTrialBinding {
  /**
   * Returned by getRoot; this view, not any parent passed to inflate, is the top of the bound
   * hierarchy.
   */
  private final LinearLayout rootView;

  public final TextView trialItemTitle;

  public final TextView currentTrialItemLabel;

  public final TextView trialItemDate;

  public final LinearLayout trialItemDescription;

  public final TextView trialItemFooter;

  public final Button buttonTrialSelect;

  public final Button buttonTrialCancel;

  private ItemChooseMembershipTrialBinding(LinearLayout rootView, TextView trialItemTitle, TextView currentTrialItemLabel, TextView trialItemDate, LinearLayout trialItemDescription, TextView trialItemFooter, Button buttonTrialSelect, Button buttonTrialCancel) {
    this.rootView = rootView;
    this.trialItemTitle = trialItemTitle;
    this.currentTrialItemLabel = currentTrialItemLabel;
    this.trialItemDate = trialItemDate;
    this.trialItemDescription = trialItemDescription;
    this.trialItemFooter = trialItemFooter;
    this.buttonTrialSelect = buttonTrialSelect;
    this.buttonTrialCancel = buttonTrialCancel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent for layout params and nothing
   * is attached.
   */
  public static ItemChooseMembershipTrialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseMembershipTrialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root.
    // When attachToParent is true the root is added to parent afterwards, and parent then must not
    // be null.
    View root = inflater.inflate(R.layout.item_choose_membership_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseMembershipTrialBinding bind(View rootView) {
    int id;
    // The lookup order below decides which id is reported when several views are missing: only the
    // first missing one in this sequence ends up in the exception.
    missingId: {
      id = R.id.trial_item_title;
      TextView trialItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (trialItemTitle == null) {
        break missingId;
      }

      id = R.id.current_trial_item_label;
      TextView currentTrialItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTrialItemLabel == null) {
        break missingId;
      }

      id = R.id.trial_item_date;
      TextView trialItemDate = ViewBindings.findChildViewById(rootView, id);
      if (trialItemDate == null) {
        break missingId;
      }

      id = R.id.trial_item_description;
      LinearLayout trialItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (trialItemDescription == null) {
        break missingId;
      }

      id = R.id.trial_item_footer;
      TextView trialItemFooter = ViewBindings.findChildViewById(rootView, id);
      if (trialItemFooter == null) {
        break missingId;
      }

      id = R.id.button_trial_select;
      Button buttonTrialSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrialSelect == null) {
        break missingId;
      }

      id = R.id.button_trial_cancel;
      Button buttonTrialCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrialCancel == null) {
        break missingId;
      }
      // Reached only if all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemChooseMembershipTrialBinding((LinearLayout) rootView, trialItemTitle, currentTrialItemLabel, trialItemDate, trialItemDescription, trialItemFooter, buttonTrialSelect, buttonTrialCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
