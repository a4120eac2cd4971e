/*
 * Wraps the item_account_header layout: a LinearLayout root with a title and a subtitle TextView.
 * bind finds both or throws naming the first missing ID.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemAccountHeaderBinding {
  /**
   * The root field is private and is reached only through getRoot.
   */
  private final LinearLayout rootView;
  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Both texts are TextView, so passing the subtitle first compiles and swaps what each field
   * shows. bind passes the title first.
   */
  public ItemAccountHeaderBinding(LinearLayout rootView,
      TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAccountHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the new root for bind. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // If title_text is absent, the message names it, even when subtitle_text is missing too.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      return new ItemAccountHeaderBinding((LinearLayout) rootView,
          titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
