/*
 * Binds the date_time_picker_tab_item_view layout by inflating it straight into a caller-supplied
 * parent. It then looks up tab_icon_text and tab_text inside that parent, which becomes the
 * binding's root.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class DateTimePickerTabItemViewBinding {
  public final View rootView;

  public final TextView tabIconText;

  public final TextView tabText;

  public DateTimePickerTabItemViewBinding(View rootView, TextView tabIconText, TextView tabText) {
    this.rootView = rootView;
    this.tabIconText = tabIconText;
    this.tabText = tabText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerTabItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent, so parent must be non-null
    // and there is no detached variant.
    inflater.inflate(R.layout.date_time_picker_tab_item_view, parent);
    // bind receives parent, not the inflated view, so getRoot returns the caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static DateTimePickerTabItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_icon_text;
      TextView tabIconText = ViewBindings.findChildViewById(rootView, id);
      if (tabIconText == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new DateTimePickerTabItemViewBinding(rootView, tabIconText, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
