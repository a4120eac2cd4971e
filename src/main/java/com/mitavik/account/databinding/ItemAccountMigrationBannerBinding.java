/*
 * Wraps a layout whose root view is itself a BannerView, so the binding holds one view under two
 * names. Instances come from the two-argument inflate, from the three-argument inflate (which the
 * one-argument form calls with no parent), or from bind on an existing view, and each path ends in
 * the constructor.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.account.R;
import com.mitavik.core.presentation.customview.banner.BannerView;

public final class ItemAccountMigrationBannerBinding {
  @NonNull
  public final BannerView rootView;

  @NonNull
  public final BannerView banner;

  public ItemAccountMigrationBannerBinding(@NonNull BannerView rootView,
      @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @NonNull
  public static ItemAccountMigrationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_account_migration_banner, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched for, so a layout whose top element is not a BannerView fails
    // here with a ClassCastException.
    BannerView banner = (BannerView) rootView;
    return new ItemAccountMigrationBannerBinding(banner, banner);
  }

  public BannerView getRoot() {
    return rootView;
  }

  public static ItemAccountMigrationBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountMigrationBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_migration_banner, parent, false);
    // Passing true with a null parent fails at addView; the one-argument inflate always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountMigrationBannerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemAccountMigrationBannerBinding((BannerView) rootView,
          (BannerView) rootView);
  }
}
