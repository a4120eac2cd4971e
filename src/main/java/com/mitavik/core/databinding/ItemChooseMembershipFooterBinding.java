package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitavik.core.R;

public final class ItemChooseMembershipFooterBinding {
  public final TextView rootView;

  public ItemChooseMembershipFooterBinding(TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * The layout root is the TextView itself, so no child lookups are needed. Any other root type
   * fails the cast below.
   */
  public static ItemChooseMembershipFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_choose_membership_footer, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChooseMembershipFooterBinding((TextView) root);
  }
}
