/*
 * Binds the item_choose_membership_footer layout, whose whole content is one AppCompatTextView
 * used both as root and as footerText.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mitavik.core.R;

public final class ItemChooseMembershipFooterBinding {
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView.
   */
  public final AppCompatTextView footerText;

  public ItemChooseMembershipFooterBinding(AppCompatTextView rootView, AppCompatTextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMembershipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Takes parent only for layout parameters; attachToParent stays false, so the caller or list
    // decides where the footer goes.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemChooseMembershipFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMembershipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_membership_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMembershipFooterBinding bind(@NonNull View rootView) {
    // With no child lookup, the only failures are a null root, reported here, and a root that is
    // not an AppCompatTextView, which the cast below rejects with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatTextView footerText = (AppCompatTextView) rootView;
    return new ItemChooseMembershipFooterBinding((AppCompatTextView) rootView, footerText);
  }
}
