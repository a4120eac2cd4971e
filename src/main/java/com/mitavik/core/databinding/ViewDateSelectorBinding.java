/*
 * Holds typed references to the views of view_date_selector: a title plus a from side and a to
 * side, each with hint, value and edit icon views, and a LinearLayout container for the from side
 * only. The layout is put into a host ViewGroup by inflate, and that host is what bind searches
 * and what getRoot returns. bind walks eight ids in a fixed order and throws on the first missing
 * one, so callers never see a partly filled binding.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

public final class ViewDateSelectorBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView dateSelectorTitle;

  /**
   * This is the only container bound; the to-side views are reached one by one, with no enclosing
   * view in this binding.
   */
  @NonNull
  public final LinearLayout dateSelectorFromContainer;

  @NonNull
  public final TextView dateSelectorFromHint;

  @NonNull
  public final TextView dateSelectorFromValue;

  @NonNull
  public final ImageView dateSelectorFromEdit;

  @NonNull
  public final TextView dateSelectorToHint;

  @NonNull
  public final TextView dateSelectorToValue;

  @NonNull
  public final ImageView dateSelectorToEdit;

  public ViewDateSelectorBinding(@NonNull View rootView, @NonNull TextView dateSelectorTitle,
      @NonNull LinearLayout dateSelectorFromContainer, @NonNull TextView dateSelectorFromHint,
      @NonNull TextView dateSelectorFromValue, @NonNull ImageView dateSelectorFromEdit,
      @NonNull TextView dateSelectorToHint, @NonNull TextView dateSelectorToValue,
      @NonNull ImageView dateSelectorToEdit) {
    this.rootView = rootView;
    this.dateSelectorTitle = dateSelectorTitle;
    this.dateSelectorFromContainer = dateSelectorFromContainer;
    this.dateSelectorFromHint = dateSelectorFromHint;
    this.dateSelectorFromValue = dateSelectorFromValue;
    this.dateSelectorFromEdit = dateSelectorFromEdit;
    this.dateSelectorToHint = dateSelectorToHint;
    this.dateSelectorToValue = dateSelectorToValue;
    this.dateSelectorToEdit = dateSelectorToEdit;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This attaches the layout to parent, so parent must be the ViewGroup the selector lives in
    // for the lookups below to find its views.
    inflater.inflate(R.layout.view_date_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an exit on failure: each lookup writes id first, a null result
    // breaks out, and the code after the block reports that id. If date_selector_to_hint were
    // missing, the title and the four from-side lookups would succeed and the message would name
    // date_selector_to_hint.
    missingId: {
      id = R.id.date_selector_title;
      TextView dateSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorTitle == null) {
        break missingId;
      }

      id = R.id.date_selector_from_container;
      LinearLayout dateSelectorFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorFromContainer == null) {
        break missingId;
      }

      id = R.id.date_selector_from_hint;
      TextView dateSelectorFromHint = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorFromHint == null) {
        break missingId;
      }

      id = R.id.date_selector_from_value;
      TextView dateSelectorFromValue = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorFromValue == null) {
        break missingId;
      }

      id = R.id.date_selector_from_edit;
      ImageView dateSelectorFromEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorFromEdit == null) {
        break missingId;
      }

      id = R.id.date_selector_to_hint;
      TextView dateSelectorToHint = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorToHint == null) {
        break missingId;
      }

      id = R.id.date_selector_to_value;
      TextView dateSelectorToValue = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorToValue == null) {
        break missingId;
      }

      id = R.id.date_selector_to_edit;
      ImageView dateSelectorToEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorToEdit == null) {
        break missingId;
      }

      return new ViewDateSelectorBinding(rootView, dateSelectorTitle, dateSelectorFromContainer,
          dateSelectorFromHint, dateSelectorFromValue, dateSelectorFromEdit, dateSelectorToHint,
          dateSelectorToValue, dateSelectorToEdit);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
