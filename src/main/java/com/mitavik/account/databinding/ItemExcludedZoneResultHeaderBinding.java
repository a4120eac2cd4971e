/*
 * Binds a header row of the excluded-zone results: a LinearLayout with title_text and value_text
 * TextViews. bind requires both, in that order, and throws with the resource name of the first
 * missing id. The root is kept private behind getRoot.
 */
package com.mitavik.account.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.mitavik.account.R;

public final class ItemExcludedZoneResultHeaderBinding {
  private final LinearLayout rootView;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * titleText and valueText share a type; bind passes them in lookup order, title before value.
   */
  public ItemExcludedZoneResultHeaderBinding(LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExcludedZoneResultHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExcludedZoneResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate leaves attaching out of the inflater call so that bind always gets the inflated view
    // itself, never the parent it might be added to.
    View root = inflater.inflate(R.layout.item_excluded_zone_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExcludedZoneResultHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after title_text was found, so a failure here names value_text.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      return new ItemExcludedZoneResultHeaderBinding((LinearLayout) rootView,
          titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
