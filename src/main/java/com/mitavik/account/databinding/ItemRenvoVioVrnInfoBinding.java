/*
 * Binds an info row inflated from item_switch_membership_vrn_info: a ConstraintLayout with a
 * subtitle, a title and a value AppCompatTextView. The two-argument inflate and bind each build
 * the binding with their own lookups. inflate checks info_guideline, subtitle, title and value,
 * while bind checks title, value and subtitle and never looks up the guideline. The three-argument
 * inflate, also reached from the one-argument form, hands its root to bind.
 */
package com.mitavik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.mitavik.account.R;

public final class ItemRenvoVioVrnInfoBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoSubtitleTextView;

  /**
   * Bound from info_title_text_view, not from a title_text id.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound from info_value_text_view.
   */
  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The order is root, subtitle, title, value; all three texts share a type, so a reordering
   * compiles silently.
   */
  public ItemRenvoVioVrnInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoSubtitleTextView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.infoSubtitleTextView = infoSubtitleTextView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemRenvoVioVrnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_switch_membership_vrn_info, parent, false);
    int id;
    missingId: {
      id = R.id.info_guideline;
      // The guideline decides success only in this path and is not stored in the binding, so a
      // layout without info_guideline fails here but passes bind.
      Guideline infoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (infoGuideline == null) {
        break missingId;
      }

      id = R.id.info_subtitle_text_view;
      AppCompatTextView infoSubtitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.info_title_text_view;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.info_value_text_view;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemRenvoVioVrnInfoBinding((ConstraintLayout) rootView, infoSubtitleTextView,
          titleText, valueText);
    }
    // id is whichever lookup failed first in this method's order. With both title and subtitle
    // missing, this path names info_subtitle_text_view, but bind names info_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRenvoVioVrnInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRenvoVioVrnInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_switch_membership_vrn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRenvoVioVrnInfoBinding bind(View rootView) {
    int id;
    missingId: {
      // The title comes first here, so this lookup order differs both from the two-argument
      // inflate and from the constructor.
      id = R.id.info_title_text_view;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.info_value_text_view;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.info_subtitle_text_view;
      AppCompatTextView infoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitleTextView == null) {
        break missingId;
      }
      // The subtitle moves ahead of the title and value to match the constructor.
      return new ItemRenvoVioVrnInfoBinding((ConstraintLayout) rootView,
          infoSubtitleTextView,
          titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
