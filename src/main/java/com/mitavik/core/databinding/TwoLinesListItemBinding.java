/*
 * Binds the two_lines_list_item layout, which is inflated straight into a caller-supplied parent
 * that then serves as rootView. bind finds an icon ImageView and the title and body TextViews
 * below the root, in that order, and throws naming the first missing id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class TwoLinesListItemBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  public TwoLinesListItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView body) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.body = body;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLinesListItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the inflated views to parent during inflation, so parent must be non-null.
    inflater.inflate(R.layout.two_lines_list_item, parent);
    // Searches the parent for the children, since they now sit among its descendants.
    return bind(parent);
  }

  @NonNull
  public static TwoLinesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // rootView is stored as the View that was passed, without a cast.
      return new TwoLinesListItemBinding(rootView, icon, title, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
