package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ItemChooseMembershipEnterpriseBinding {
  public final ConstraintLayout rootView;

  public ItemChooseMembershipEnterpriseBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * All four text views must be present, but only the root is kept. The first missing id is named
   * in the exception, checked in the order title, line 1, line 2, lets_talk_tv.
   */
  public static ItemChooseMembershipEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_choose_membership_enterprise, parent, false);
    int id = R.id.choose_account_list_item_title;
    if ((AppCompatTextView) ViewBindings.a(id, rootView) != null) {
      id = R.id.enterprise_description_line_1;
      if ((AppCompatTextView) ViewBindings.a(id, rootView) != null) {
        id = R.id.enterprise_description_line_2;
        if ((AppCompatTextView) ViewBindings.a(id, rootView) != null) {
          id = R.id.lets_talk_tv;
          if ((AppCompatTextView) ViewBindings.a(id, rootView) != null) {
            // The root type must be ConstraintLayout, or this cast fails.
            return new ItemChooseMembershipEnterpriseBinding((ConstraintLayout) rootView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
