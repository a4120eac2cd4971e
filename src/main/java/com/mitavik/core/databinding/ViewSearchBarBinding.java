/*
 * Binds view_search_bar as placed into a host ViewGroup, exposing its icons, editor, clickable
 * view, plan button, divider and a nested binding for the date and time selection. bind looks up
 * seven ids in order and throws on the first missing one. It wraps the last view in its own
 * LayoutDateTimeSelectionBinding, so callers reach that section through the nested binding.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewSearchBarBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView searchStartIcon;

  @NonNull
  public final EditText searchEditor;

  @NonNull
  public final View searchClickableView;

  @NonNull
  public final ImageView searchEndIcon;

  @NonNull
  public final TextView searchPlanButton;

  @NonNull
  public final View divider;

  /**
   * This is a nested binding built in bind from the view with id date_time_selection, not the raw
   * view itself.
   */
  @NonNull
  public final LayoutDateTimeSelectionBinding dateTimeSelection;

  public ViewSearchBarBinding(@NonNull View rootView, @NonNull ImageView searchStartIcon,
      @NonNull EditText searchEditor, @NonNull View searchClickableView,
      @NonNull ImageView searchEndIcon, @NonNull TextView searchPlanButton, @NonNull View divider,
      @NonNull LayoutDateTimeSelectionBinding dateTimeSelection) {
    this.rootView = rootView;
    this.searchStartIcon = searchStartIcon;
    this.searchEditor = searchEditor;
    this.searchClickableView = searchClickableView;
    this.searchEndIcon = searchEndIcon;
    this.searchPlanButton = searchPlanButton;
    this.divider = divider;
    this.dateTimeSelection = dateTimeSelection;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_search_bar, parent);
    // The layout goes into parent, so parent is both the search root for bind and the view getRoot
    // returns.
    return bind(parent);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_start_icon;
      ImageView searchStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchStartIcon == null) {
        break missingId;
      }

      id = R.id.search_editor;
      EditText searchEditor = ViewBindings.findChildViewById(rootView, id);
      if (searchEditor == null) {
        break missingId;
      }

      id = R.id.search_clickable_view;
      View searchClickableView = ViewBindings.findChildViewById(rootView, id);
      if (searchClickableView == null) {
        break missingId;
      }

      id = R.id.search_end_icon;
      ImageView searchEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEndIcon == null) {
        break missingId;
      }

      id = R.id.search_plan_button;
      TextView searchPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (searchPlanButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.date_time_selection;
      // This view is looked up as a plain View because only its presence is checked here; the null
      // check covers this view alone, not the views inside it.
      View dateTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelection == null) {
        break missingId;
      }
      // This only runs once date_time_selection has been found, so the nested bind always receives
      // a non-null view.
      LayoutDateTimeSelectionBinding binding_dateTimeSelection = LayoutDateTimeSelectionBinding.bind(dateTimeSelection);

      return new ViewSearchBarBinding(rootView, searchStartIcon, searchEditor, searchClickableView,
          searchEndIcon, searchPlanButton, divider, binding_dateTimeSelection);
    }
    // id names the first lookup here that failed; exceptions from the nested bind call do not pass
    // through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
