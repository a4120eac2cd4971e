/*
 * Wraps the item_account_cancel_header layout: a LinearLayoutCompat root with a title and a
 * subtitle TextView. bind finds the title, then the subtitle, and throws naming the first missing
 * ID.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountCancelHeaderBinding {
  /**
   * The root is a LinearLayoutCompat, so bind's cast fails with ClassCastException for any other
   * root type.
   */
  public final LinearLayoutCompat rootLayout;

  public final TextView headerSubtitle;

  public final TextView headerTitle;

  /**
   * headerTitle precedes headerSubtitle in the parameters. Both are TextView, so swapped arguments
   * still compile.
   */
  public ItemAccountCancelHeaderBinding(LinearLayoutCompat rootLayout,
      TextView headerTitle, TextView headerSubtitle) {
    this.rootLayout = rootLayout;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
  }

  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  public static ItemAccountCancelHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountCancelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the new root for bind. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_account_cancel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountCancelHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // If both children are absent, the message names header_title, the earlier check.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }
      // The title is passed before the subtitle, matching the lookups.
      return new ItemAccountCancelHeaderBinding((LinearLayoutCompat) rootView,
          headerTitle,
          headerSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
