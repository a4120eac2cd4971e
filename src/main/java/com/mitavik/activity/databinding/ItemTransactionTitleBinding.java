/*
 * Inflates item_transaction_title and resolves its two TextViews. bind() can also wrap a view that
 * was inflated elsewhere, as long as it contains both IDs under a LinearLayout root.
 */
package com.mitavik.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.activity.R;

/**
 * Holds the title and subtitle text views of a transaction section header.
 */
public final class ItemTransactionTitleBinding {
  public final LinearLayout rootView;

  public final TextView subtitleView;

  public final TextView titleView;

  public ItemTransactionTitleBinding(LinearLayout rootView, TextView subtitleView,
      TextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the parent's layout parameters
    // are applied either way; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_transaction_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionTitleBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title, so if both are missing the exception names
    // subtitle_view.
    missingId: {
      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new ItemTransactionTitleBinding((LinearLayout) rootView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
