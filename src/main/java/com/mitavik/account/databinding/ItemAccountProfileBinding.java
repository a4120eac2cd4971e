/*
 * Binds a profile row layout with a ConstraintLayout root to its name text, type text and trailing
 * icon. The two-argument inflate and bind run the same labeled-block pattern: look up children in
 * order, break to the shared error path on the first null, and otherwise build the binding. The
 * two paths check different sets of views. The two-argument inflate also requires account_icon,
 * while bind never looks it up, and neither stores that icon.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;

public final class ItemAccountProfileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Unlike most bindings in this package, the root comes last here. Both TextView parameters share
   * a type, so a swapped name and type still compile.
   */
  public ItemAccountProfileBinding(@NonNull TextView accountName, @NonNull TextView accountType,
      @NonNull AppCompatImageView rightIcon, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountType = accountType;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static ItemAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_account_profile, parent, false);
    int id;
    // id always holds the id of the lookup being tried, so after a break it names the first
    // missing child. For example, with account_icon present and account_name absent, the message
    // names account_name.
    missingId: {
      id = R.id.account_icon;
      // The found icon only decides whether the build can go on; it is not passed to the
      // constructor.
      AppCompatImageView accountIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new ItemAccountProfileBinding(accountName, accountType, rightIcon,
          (ConstraintLayout) rootView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAccountProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, but the cast happens only after all three children are
   * found.
   */
  public static ItemAccountProfileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      return new ItemAccountProfileBinding(accountName,
          accountType,
          rightIcon,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
