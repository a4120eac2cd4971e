/*
 * Binds a header row: a FrameLayout root holding one header TextView. The two-argument inflate
 * checks header_text directly with an if and builds the binding itself. The three-argument
 * inflate, used by the one-argument form, hands the root to bind, which does the same check
 * through a labeled block. Either way, a missing header_text ends in a NullPointerException naming
 * it.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;

public final class ItemUserContactOptionsHeaderBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  public ItemUserContactOptionsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @NonNull
  public static ItemUserContactOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This overload never attaches the view; a null parent is accepted.
    View rootView = inflater.inflate(R.layout.item_user_contact_options_header, parent, false);
    int id = R.id.header_text;
    TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast comes after the header check, so a root of another type fails here.
    return new ItemUserContactOptionsHeaderBinding((FrameLayout) rootView, headerText);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemUserContactOptionsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserContactOptionsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_contact_options_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserContactOptionsHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The single lookup; id never changes, so the error path can only report header_text.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      return new ItemUserContactOptionsHeaderBinding((FrameLayout) rootView,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
